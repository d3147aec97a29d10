/*
 * JSON reply carrying a status, an error code and a message; every field is optional, so an empty
 * object decodes to all nulls.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseExchangeDeleteCurrencyExchangeResponse(
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
