/*
 * Kotlinx-serialization model of a response envelope carrying a documents result plus status,
 * error and trace fields; each property is nullable with a null default, so absent JSON keys
 * decode to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsResponsePayReqItemResponse(

    @SerialName("result")
    val result: DocumentsDtoResponsePayReqItemResponse? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("error_id")
    val errorId: Int? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("traceId")
    val traceId: String? = null,

    @SerialName("http_status")
    val httpStatus: Int? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String){
        /**
         * A status_id decodes only from the exact, case-sensitive string given in SerialName.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }
}
