/*
 * Models a decoded response listing card employees, with a status, error code and message; every
 * field defaults to null, so absent JSON keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoObsoleteGetCardEmployeeResponse(
    val result: List<DtoPayrollsCardEmployee>? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {

    /**
     * Status is matched against the exact strings given in SerialName, and value holds the same
     * text.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success")
    }

}
