/*
 * Fetches the full branch listing as one GetBranchesModel through a suspending call.
 */
package uz.lexa.ipak.domain.remote.branch

import uz.lexa.ipak.domain.remote.branch.model.GetBranchesModel

interface BranchesRemoteDataSource {

    suspend fun getBranches(): GetBranchesModel
}
