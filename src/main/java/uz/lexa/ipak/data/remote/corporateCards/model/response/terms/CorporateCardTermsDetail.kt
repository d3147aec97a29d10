/*
 * Holds one feature and value pair of card terms; a key missing from the JSON leaves its field
 * null.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.terms

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CorporateCardTermsDetail(
    @SerializedName("feature") val feature: String? = null,
    @SerializedName("value") val value: String? = null,
)
