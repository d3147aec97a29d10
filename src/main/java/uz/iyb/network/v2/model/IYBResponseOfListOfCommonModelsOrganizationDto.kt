/*
 * Models a JSON response envelope holding a list of organization records plus status, error and
 * trace fields; every property defaults to null, so keys absent from the payload decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class IYBResponseOfListOfCommonModelsOrganizationDto(
    @SerialName("result")
    val result: List<DtoCommonModelsOrganizationDto>? = null,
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
    @kotlinx.serialization.Serializable
    enum class StatusId(val value: String) {
        /**
         * Each constant is written and read as its exact capitalized name, so "Success" in
         * status_id maps to Success.
         */
        @SerialName("Error") Error("Error"), @SerialName("Success") Success("Success")
    }
}
