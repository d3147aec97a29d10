/*
 * Models a decoded API reply with a K1 documents result, count, pagination, status, error code and
 * message; every field defaults to null, so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetK1Response (

    val result: DocumentsDataContractsResponseV2GetK1ResponseK1DocumentsResult? = null,

    val count: Int? = null,

    val pagination: IYBBusinessCommonResponseModelsGridPage? = null,

    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null
) {
    /**
     * Decoding matches the constant names rather than value, so status must be exactly Error or
     * Success.
     */
    @Serializable
    enum class Status(val value: String){
        Error("Error"),
        Success("Success")
    }

}
