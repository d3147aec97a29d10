/*
 * Decodes a save-pattern reply with kotlinx.serialization: an optional numeric result, a Success
 * or Error status, an error code and a message, each null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsDataContractsObsoleteSavePatternResponse (

    val result       : Long?=null,
    val status       : Status?=null,
    @SerialName("error_code"  ) val errorCode  : String? = null,
    val message      : String? = null
){
    @Serializable
    enum class Status(val value: String) {
        /**
         * Status decodes only from these exact JSON strings.
         */
        @SerialName("Error")   Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
