/*
 * Models a serializable response envelope carrying an optional documents result, a count,
 * pagination, a status and error details; every field is nullable and defaults to null, so missing
 * JSON keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetK2Response (

    @SerialName("result")
    val result: DocumentsDataContractsResponseV2GetK2ResponseK2DocumentsResult? = null,

    @SerialName("count")
    val count: kotlin.Int? = null,

    @SerialName("pagination")
    val pagination: IYBBusinessCommonResponseModelsGridPage? = null,

    @SerialName("status")
    val status: DocumentsDataContractsResponseV2GetK2Response.Status? = null,

    @SerialName("error_code")
    val errorCode: kotlin.String? = null,

    @SerialName("message")
    val message: kotlin.String? = null

) {

    /**
     * Values: Error,Success
     */

    @Serializable
    enum class Status(val value: kotlin.String) {

        /**
         * Each constant's SerialName equals its value, so JSON status strings must match "Error"
         * or "Success" exactly, case included.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");

    }
}
