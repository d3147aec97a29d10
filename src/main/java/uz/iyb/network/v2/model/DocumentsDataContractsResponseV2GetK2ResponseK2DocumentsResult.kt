/*
 * Maps the JSON key k2_documents to a list; an absent key yields null rather than an empty list.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetK2ResponseK2DocumentsResult(
    @SerialName("k2_documents")
    val k2Documents: List<DtoDocumentsK2Document>? = null
)
