package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields default to null, so decoding accepts JSON with any of them missing; errorCode is
 * read from the "error_code" key.
 */
@Serializable
data class AccountsDtoV1ResponseAccountsGetExchangeCurrencyCourseResponse(
    val result: DtoExchangeCurPurCourseItem? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Each constant's value repeats its serial name, so the wire text is also available in code.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
