/*
 * Models a response envelope that kotlinx.serialization maps from JSON, pairing an optional
 * create-application result with status, error and tracing fields; every field is nullable and
 * defaults to null, so missing keys decode without failure.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable

data class IYBResponseOfCertificatesResponseCreateApplicationResponse (

    @SerialName("result")
    val result: CertificatesDtoResponseCreateApplicationResponse? = null,

    @SerialName("message")
    val message: kotlin.String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    @SerialName("status")
    val status: kotlin.String? = null,

    @SerialName("error_id")
    val errorId: kotlin.Int? = null,

    @SerialName("error_code")
    val errorCode: kotlin.String? = null,

    @SerialName("traceId")
    val traceId: kotlin.String? = null,

    @SerialName("http_status")
    val httpStatus: kotlin.Int? = null

) {
    /**
     * Values: Error,Success
     */
    @kotlinx.serialization.Serializable
    enum class StatusId(val value: kotlin.String) {
        /**
         * Each constant's SerialName matches its value, so the JSON text for status_id and the
         * value property hold the same string.
         */
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success");
    }
}
