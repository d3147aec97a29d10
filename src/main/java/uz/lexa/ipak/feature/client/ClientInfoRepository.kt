/*
 * Exposes a client id and branch as properties and saves a client model.
 */
package uz.lexa.ipak.feature.client

import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel

interface ClientInfoRepository {
    val clientId: Long
    fun saveClients(clients: ClientModel)
    val clientBranch: String
}
