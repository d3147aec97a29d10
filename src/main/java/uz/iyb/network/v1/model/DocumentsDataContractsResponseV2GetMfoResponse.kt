/*
 * Serializable response wrapper pairing an optional DtoDocumentsBankInfo result with a Status, an
 * error_code and a message; every field defaults to null, so JSON with missing keys still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetMfoResponse (

    val result: DtoDocumentsBankInfo? = null,

    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null

) {

    @Serializable
    enum class Status(val value: kotlin.String){
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success")
    }

}
