/*
 * Remote check of whether a client may perform an action within a module.
 */
package uz.lexa.ipak.domain.remote.checkAccess

import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessModel

interface CheckAccessRemoteDataSource {

    suspend fun checkAccess(
        clientId: Long,
        moduleId: Int,
        actionId: Int
    ): CheckAccessModel
}
