/*
 * Models a kotlinx.serialization response holding mobile dictionary items, a status, an error code
 * and a message; every field defaults to null, so missing keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteGetMobileDictionariesResponse (
    val result: List<DtoDocumentsMobileDictionaryItem>? = null,
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {

    @Suppress("EnumEntryName")
    @Serializable
    enum class Status(val value: String) {
        Error("Error"), Success("Success")
    }
}
