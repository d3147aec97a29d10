/*
 * Saves K2 documents by handing DBHelper a new ArrayList copy of the list along with the client
 * id.
 */
package uz.lexa.ipak.feature.k2.data

import uz.lexa.ipak.model.DocumentK2
import uz.lexa.ipak.screens.DBHelper

class K2LocalDataSourceImpl(
    private val dbHelper: DBHelper
) : K2LocalDataSource {

    override fun saveK2(documents: List<DocumentK2>, clientId: Long) {
        dbHelper.saveK2(ArrayList(documents), clientId)
    }
}
