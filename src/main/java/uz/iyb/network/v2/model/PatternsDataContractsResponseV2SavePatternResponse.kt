/*
 * Serializable response wrapper carrying an optional save-pattern result plus status, error code
 * and message; every field defaults to null, so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Базовый ответ на запросы
 */
@Serializable
data class PatternsDataContractsResponseV2SavePatternResponse(

    @SerialName("result")
    val result: PatternsDataContractsResponseV2SavePatternResponseSavePatternData? = null,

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
    enum class Status(val value: kotlin.String){

        /**
         * The wire name and value match, so value gives the JSON string for a constant.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
