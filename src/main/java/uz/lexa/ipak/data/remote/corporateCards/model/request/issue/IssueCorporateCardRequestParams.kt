/*
 * Request body for issuing a corporate card: the client id, the card data and a signature block,
 * with JSON keys set through Gson's SerializedName.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.issue

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class IssueCorporateCardRequestParams(
    @SerializedName("client_id") val clientId: Long,
    @SerializedName("data") val data: IssueCorporateCardData,
    @SerializedName("sign") val sign: IssueCorporateCardSign
)
