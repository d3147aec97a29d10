/*
 * Holds a settings response from the remote API, where every value is an optional string that
 * stays null when its key is absent.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.settings

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The JSON keys in SerializedName apply to Gson only; kotlinx serialization ignores them and would
 * expect property names such as allowChars instead of allow_chars.
 */
@Serializable
data class SettingsResult(
    @SerializedName("allow_chars")
    val allowChars: String? = null,
    @SerializedName("bicFrom")
    val bicFrom: String? = null,
    @SerializedName("call_centr")
    val callCentr: String? = null,
    @SerializedName("curpur_code")
    val curpurCode: String? = null,
    @SerializedName("curpur_emails")
    val curpurEmails: String? = null,
    @SerializedName("curpur_purpose")
    val curpurPurpose: String? = null,
    @SerializedName("mobileFilterDaysPeriod")
    val mobileFilterDaysPeriod: String? = null,
    @SerializedName("mobileSessionLive")
    val mobileSessionLive: String? = null,
    @SerializedName("signMethod")
    val signMethod: String? = null,
    @SerializedName("zp_code")
    val zpCode: String? = null
)
