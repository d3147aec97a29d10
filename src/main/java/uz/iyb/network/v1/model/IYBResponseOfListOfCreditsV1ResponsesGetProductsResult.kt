/*
 * Models a JSON response envelope holding an optional list of product results with status, error
 * and trace fields; every property defaults to null, so absent keys decode without error.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfListOfCreditsV1ResponsesGetProductsResult(
    val result: List<CreditsDtoV1ResponsesGetProductsResult>? = null,
    val message: String? = null,
    @SerialName("status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null
) {
    /**
     * status_id decodes only from the exact strings Error and Success; with default Json settings,
     * any other value makes decoding throw.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success")
    }
}
