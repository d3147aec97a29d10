/*
 * Result object holding the k1_documents list, which stays null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetK1ResponseK1DocumentsResult(
    @SerialName("k1_documents")
    val k1Documents: List<DtoDocumentsK1Document>? = null,
)
