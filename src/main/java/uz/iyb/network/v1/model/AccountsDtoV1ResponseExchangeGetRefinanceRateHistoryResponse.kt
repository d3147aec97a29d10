/*
 * Holds a decoded refinance rate history response; every field defaults to null when its JSON key
 * is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseExchangeGetRefinanceRateHistoryResponse(
    val result: String? = null,

    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null,
) {

    /**
     * Serialized by constant name, which here matches each value string.
     */
    @Serializable
    enum class Status(val value: String){
        Error("Error"),
        Success("Success"),
    }
}
