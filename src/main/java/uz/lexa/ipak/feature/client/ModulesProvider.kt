/*
 * Stores a modules model under a client id that the caller supplies.
 */
package uz.lexa.ipak.feature.client

import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel

interface ModulesProvider {
    fun saveModules(modulesModel: ModulesModel, clientId: Long): Unit
}
