/*
 * Models a serializable response envelope that carries an optional credits config result alongside
 * its message, status and error details, with snake_case JSON keys mapped to camelCase properties.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON body that omits any key still decodes.
 */
@Serializable
data class IYBResponseOfCreditsV2ResponsesGetConfigResponse(
    val result: CreditsDtoV2ResponsesGetConfigResponse? = null,
    val message: String? = null,
    @SerialName("status_id")
    val statusId: uz.iyb.network.v1.model.IYBResponseOfCreditsV2ResponsesGetConfigResponse.StatusId? = null,
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null,
){
    /**
     * 
     * Values: Error,Success
     */
    
    @Serializable
    enum class StatusId (val value: String) {
        /**
         * Decoding accepts only the exact strings "Error" or "Success" for status_id, and any
         * other string throws.
         */
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success");
    }
}
