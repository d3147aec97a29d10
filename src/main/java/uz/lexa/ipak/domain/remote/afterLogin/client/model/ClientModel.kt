/*
 * Wraps the client list together with the status fields inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.client.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class ClientModel(
    val result: List<ClientItemsModel>
): BaseDataModel()
