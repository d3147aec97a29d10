/*
 * Holds the corporate card terms payload as parsed from JSON. Every field is nullable and defaults
 * to null, so a key missing from the response leaves that field null rather than failing.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.terms

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CorporateCardTermsResult(
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("details") val details: List<CorporateCardTermsDetail?>? = null,
    @SerializedName("product") val product: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("emission_fee") val emissionFee: String? = null
)
