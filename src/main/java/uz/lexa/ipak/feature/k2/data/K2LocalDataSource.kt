/*
 * Declares the contract for persisting a client's K2 documents to local storage.
 */
package uz.lexa.ipak.feature.k2.data

import uz.lexa.ipak.model.DocumentK2

interface K2LocalDataSource {
    fun saveK2(documents: List<DocumentK2>, clientId: Long)
}
