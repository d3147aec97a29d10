/*
 * Describes a JSON response envelope carrying credit info plus status, error and trace fields,
 * decoded with kotlinx.serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent or null JSON key decodes without failing.
 */
@Serializable
data class IYBResponseOfCreditsCreditInfoDto (

    @SerialName("result") val result: DtoCreditsCreditInfoDto?= null,

    @SerialName("message") val message: String?= null,

    @SerialName("status_id") val statusId: StatusId?= null,

    @SerialName("status") val status: String?= null,

    @SerialName("error_id") val errorId: Int?= null,

    @SerialName("error_code") val errorCode: String?= null,

    @SerialName("traceId") val traceId: String?= null,

    @SerialName("http_status") val httpStatus: Int?= null

) {

    /**
     * Values: Error,Success
     */

    @Serializable
    enum class StatusId(val value: String){

        /**
         * The SerialName sets the JSON text matched during decoding, and the value property holds
         * that same text.
         */
        @SerialName(value = "Error") Error("Error"),

        @SerialName(value = "Success") Success("Success");

    }

}
