package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding accepts input that omits them.
 */
@Serializable
data class DocumentsDataContractsResponseV2DocumentsResponse(
    val documents: List<DtoDocumentsDocument>? = null,
    val fin: Int? = null,
)
