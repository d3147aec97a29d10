/*
 * Describes a JSON response for a grid of DocumentsRequestsV2GetDocsRequestToken rows: a count,
 * the grid parameters and the result list, plus status and error fields mapped from the server's
 * key names by SerialName. Each property is nullable and defaults to null, so absent keys decode
 * as null instead of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfDocumentsRequestsV2GetDocsRequestToken (

    @SerialName("count")
    val count: Long? = null,

    @SerialName("parameters")
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,

    @SerialName("result")
    val result: kotlin.collections.List<DocumentsRequestsV2GetDocsRequestToken>? = null,

    @SerialName("message")
    val message: kotlin.String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    @SerialName("status")
    val status: kotlin.String? = null,

    @SerialName("error_id")
    val errorId: kotlin.Int? = null,

    @SerialName("error_code")
    val errorCode: kotlin.String? = null,

    @SerialName("traceId")
    val traceId: kotlin.String? = null,

    @SerialName("http_status")
    val httpStatus: kotlin.Int? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {

        /**
         * Only "Error" and "Success" match a constant, so any other status_id string makes
         * decoding fail under default Json settings.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }

}
