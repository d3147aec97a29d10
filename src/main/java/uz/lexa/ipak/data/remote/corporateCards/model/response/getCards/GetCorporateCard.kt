/*
 * Holds one corporate card as returned by the remote API. Each property is read from a snake_case
 * JSON key through Gson's SerializedName, and the class is also marked Serializable for
 * kotlinx.serialization.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCorporateCard (
    @SerializedName("balance")
    val balance: Long? = null,
    @SerializedName("branch")
    val branch: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("card_name")
    val cardName: String? = null,
    @SerializedName("card_number")
    val cardNumber: String? = null,
    @SerializedName("card_status")
    val cardStatus: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("expiration_date")
    val expirationDate: String? = null,
    @SerializedName("organization_name")
    val organizationName: String? = null,
    @SerializedName("card_type")
    val cardType: String? = null,
)
