/*
 * Models a JSON response envelope holding a list of DtoPayrollsCardWork results, a status, an
 * error code and a message; any field missing from the input stays null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoObsoleteGetCardWorkUpiResponse(

    @SerialName("result")
    val result: List<DtoPayrollsCardWork>? = null,

    @SerialName("status")
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("message")
    val message: String? = null
) {
    /**
     * Values: Error,Success
     */
    @Serializable
    enum class Status(val value: String) {

        /**
         * SerialName fixes the JSON text for each constant, and the value property repeats that
         * same text for use in code.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");

    }
}
