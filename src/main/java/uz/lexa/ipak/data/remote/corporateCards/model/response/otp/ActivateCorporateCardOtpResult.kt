/*
 * Response body with one nullable flag, which Gson fills from the JSON key is_activated.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.otp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateCorporateCardOtpResult(

    @SerializedName("is_activated")
    val activated: Boolean? = null

)
