/*
 * Serializable holder for one filtered page of documents and its pagination.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that lacks either field.
 */
@Serializable
data class DocumentsDataContractsResponseV2GetDocsResponseDocsFilteredResult(
  val documents: List<DtoDocumentsRefactoredDocument>? = null,
  val pagination: DtoCommonPaginationDto? = null,
)
