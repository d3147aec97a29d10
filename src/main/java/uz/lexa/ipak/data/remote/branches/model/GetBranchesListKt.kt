/*
 * Maps a possibly null branch entry to the domain model, turning each missing value into an empty
 * string.
 */
package uz.lexa.ipak.data.remote.branches.model

import uz.lexa.ipak.domain.remote.branch.model.GetBranchesListModel

fun GetBranchesList?.toDomain(): GetBranchesListModel {
    return GetBranchesListModel(
        branch = this?.branch.orEmpty(),
        code = this?.code.orEmpty()
    )
}
