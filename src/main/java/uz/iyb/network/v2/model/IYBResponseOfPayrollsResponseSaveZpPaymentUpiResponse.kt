/*
 * Response envelope, deserialized with kotlinx.serialization, that pairs a payroll UPI payment
 * save result with status, error and trace details; every field is nullable and defaults to null,
 * so keys missing from the JSON decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfPayrollsResponseSaveZpPaymentUpiResponse (

    @SerialName("result")
    val result : PayrollsDtoResponseSaveZpPaymentUpiResponse? = null,

    @SerialName("message")
    val message : String? = null,

    @SerialName("status_id")
    val statusId : StatusId? = null,

    @SerialName("status")
    val status : String? = null,

    @SerialName("error_id")
    val errorId : Int? = null,

    @SerialName("error_code")
    val errorCode : String? = null,

    @SerialName("traceId")
    val traceId : String? = null,

    @SerialName("http_status")
    val httpStatus : Int? = null

) {

    /**
     * A status_id string matching neither Error nor Success makes decoding fail rather than yield
     * null.
     */
    @Serializable
    enum class StatusId(val value: String){

        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");

    }

}
