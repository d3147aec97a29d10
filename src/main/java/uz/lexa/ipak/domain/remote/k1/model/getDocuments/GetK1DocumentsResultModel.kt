/*
 * Holds the document items inside the result; the list may be empty.
 */
package uz.lexa.ipak.domain.remote.k1.model.getDocuments

data class GetK1DocumentsResultModel(
    val items: List<GetK1DocumentsItemsModel>
)
