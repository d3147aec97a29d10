/*
 * Holds one page of bank accounts decoded by kotlinx.serialization, with pagination, a Success or
 * Error status, error_code and message, each defaulting to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetAccountsResponse(
    val result: List<DtoAccountsBankAccountDto>? = null,
    val pagination: DtoCommonPaginationDto? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * These SerialName values must match the JSON text exactly, and any other status string
         * fails decoding under default Json settings.
         */
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success"),
    }
}
