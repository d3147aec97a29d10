/*
 * Signature block sent with a corporate card issue request, carrying a method number and a
 * certificate number.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.issue

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class IssueCorporateCardSign(
    @SerializedName("method") val method: Int,
    @SerializedName("sert_num") val certNumber: String,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("pass") val pass: String? = null,
)
