/*
 * Serves domain access checks by wrapping the three ids into a request, sending it through the
 * injected API and mapping the reply to a domain model.
 */
package uz.lexa.ipak.data.remote.checkAccess

import javax.inject.Inject
import uz.lexa.ipak.data.remote.checkAccess.model.request.CheckAccessRequestModel
import uz.lexa.ipak.data.remote.checkAccess.model.response.toDomain
import uz.lexa.ipak.domain.remote.checkAccess.CheckAccessRemoteDataSource
import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessModel

class CheckAccessRemoteDataSourceImpl @Inject constructor(private val api: CheckAccessApi) : CheckAccessRemoteDataSource {
    override suspend fun checkAccess(clientId: Long, moduleId: Int, actionId: Int): CheckAccessModel {
        // Ids go into the request positionally, so their order must match its constructor; network
        // and non-success HTTP errors propagate to the caller.
        return api.checkAccess(CheckAccessRequestModel(clientId, moduleId, actionId)).toDomain()
    }
}
