/*
 * Fetches branches through BranchesApi and maps the response to the domain model; errors from the
 * call reach the caller unchanged.
 */
package uz.lexa.ipak.data.remote.branches

import javax.inject.Inject
import uz.lexa.ipak.data.remote.branches.model.toDomain
import uz.lexa.ipak.domain.remote.branch.BranchesRemoteDataSource
import uz.lexa.ipak.domain.remote.branch.model.GetBranchesModel

class BranchesRemoteDataSourceImpl @Inject constructor(
    private val api: BranchesApi
) : BranchesRemoteDataSource {

    override suspend fun getBranches(): GetBranchesModel {
        return api.getBranches().toDomain()
    }
}
