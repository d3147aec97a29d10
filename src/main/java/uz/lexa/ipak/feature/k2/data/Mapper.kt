/*
 * Converts a network K2 document into the local DocumentK2 model. Each null field is replaced with
 * 0, 0L or an empty string, and the client id comes from the caller rather than the DTO.
 */
package uz.lexa.ipak.feature.k2.data

import uz.iyb.network.v2.model.DtoDocumentsK2Document
import uz.lexa.ipak.model.DocumentK2

// Mapper: Network DTO -> Local model
fun DtoDocumentsK2Document.toDocumentK2(clientId: Long): DocumentK2 = DocumentK2().apply {
    did = this@toDocumentK2.did ?: 0
    client_id = clientId
    num = this@toDocumentK2.num ?: ""
    kdate = this@toDocumentK2.kdate ?: ""
    mfo_dt = this@toDocumentK2.mfoDt ?: ""
    acc_dt = this@toDocumentK2.accDt ?: ""
    name_dt = this@toDocumentK2.nameDt ?: ""
    mfo_ct = this@toDocumentK2.mfoCt ?: ""
    acc_ct = this@toDocumentK2.accCt ?: ""
    name_ct = this@toDocumentK2.nameCt ?: ""
    purpose = this@toDocumentK2.purpose ?: ""
    amount = this@toDocumentK2.amount ?: 0L
    first_amount = this@toDocumentK2.firstAmount ?: 0L
    dtype = this@toDocumentK2.dtype ?: ""
    // State is stored as its toString text, with null becoming an empty string.
    state = this@toDocumentK2.state?.toString() ?: ""
}
