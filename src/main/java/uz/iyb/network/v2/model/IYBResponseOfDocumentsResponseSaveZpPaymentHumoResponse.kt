/*
 * Response envelope pairing a save-payment result with status and error details; every field
 * defaults to null, so keys absent from the JSON decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsResponseSaveZpPaymentHumoResponse (

    val result: DocumentsDtoResponseSaveZpPaymentHumoResponse? = null,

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
     * kotlinx decodes these entries by constant name, so status_id must read Error or Success;
     * value is not used for that.
     */
    @Serializable
    enum class StatusId (val value: String){
        Error("Error"),
        Success("Success")
    }
}
