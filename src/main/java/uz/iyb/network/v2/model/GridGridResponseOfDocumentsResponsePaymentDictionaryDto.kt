/*
 * Kotlinx-serialization model of a paged grid response holding payment dictionary documents plus
 * status and error fields; every property defaults to null, so missing JSON keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data  class GridGridResponseOfDocumentsResponsePaymentDictionaryDto (
    val count: Long? = null,
    
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    
    @SerialName(value = "result")
    val result: List<DocumentsDtoResponsePaymentDictionaryDto>? = null,
    
    
    val message: String? = null,
    
    @SerialName(value = "status_id")
    val statusId: StatusId? = null,
    
    
    val status: String? = null,
    
    @SerialName(value = "error_id")
    val errorId: Int? = null,
    
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    
    
    val traceId: String? = null,
    
    @SerialName(value = "http_status")
    val httpStatus: Int? = null) {
    /**
     * Decoded by constant name, so only "Error" or "Success" are accepted.
     */
    @Serializable
    enum class StatusId(val value: String) {
    
        Error("Error"),
    
        Success("Success")
    }
}
