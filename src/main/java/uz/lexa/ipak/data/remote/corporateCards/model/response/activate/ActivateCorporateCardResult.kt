/*
 * Activation response payload; the JSON key otp_phone fills phone, and every field is nullable
 * with a null default, so absent keys leave nulls.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.activate

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateCorporateCardResult(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("verified") val verified: Boolean? = null,
    @SerializedName("otp_phone") val phone: String? = null
)
