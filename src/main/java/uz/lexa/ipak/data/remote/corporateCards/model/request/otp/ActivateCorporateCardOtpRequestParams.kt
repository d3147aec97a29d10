/*
 * Bundles the card id, card number, code, sid and a numeric client id, which Gson writes under
 * snake_case keys such as card_number.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.otp

import com.google.gson.annotations.SerializedName

data class ActivateCorporateCardOtpRequestParams(
    @SerializedName("id")
    val id: Long,

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("sid")
    val sid: String,

    @SerializedName("client_id")
    val clientId: Long
)
