/*
 * Serializable record of settings values, each an optional string that defaults to null when its
 * key is missing from the input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseMobileSettings(
    val mobileFilterDaysPeriod: String? = null,
    val mobileSessionLive: String? = null,
    val signMethod: String? = null,
    val bicFrom: String? = null,
    @SerialName("curpur_emails")
    val curpurEmails: String? = null,
    @SerialName("curpur_code")
    val curpurCode: String? = null,
    @SerialName("curpur_purpose")
    val curpurPurpose: String? = null,
    @SerialName("zp_code")
    val zpCode: String? = null,
    @SerialName("allow_chars")
    val allowChars: String? = null,
    @SerialName("call_centr")
    val callCentr: String? = null,
)
