/*
 * Declares the suspending call that returns one client's K1 documents by id.
 */
package uz.lexa.ipak.domain.remote.k1

import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsModel

interface K1RemoteDateSource {
    suspend fun getK1Documents(clientId: Long): GetK1DocumentsModel
}
