/*
 * Defines a response envelope for kotlinx.serialization that holds a nullable list of credit form
 * entries with status, error and trace fields; each field defaults to null, so absent JSON keys
 * decode without failing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfListOfCreditsFormsInfoDto(
    val result: List<DtoCreditsFormsInfoDto>? = null,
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
     * The serializer matches entries by constant name, not by value; here both are the same.
     */
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * Возвращает статус 'Error'
         */
        Error("Error"),

        /**
         * Возвращает статус 'Success'
         */
        Success("Success")
    }
}
