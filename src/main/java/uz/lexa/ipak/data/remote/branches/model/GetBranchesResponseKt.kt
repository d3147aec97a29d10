/*
 * Maps the branch response to the domain model, then passes the response, which may be null, to
 * applyResponseProps.
 */
package uz.lexa.ipak.data.remote.branches.model

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.branch.model.GetBranchesModel

fun GetBranchesResponse?.toDomain(): GetBranchesModel {
    // A null response or a null list gives an empty result list rather than failing.
    val commissions = this?.result ?: emptyList()
    return GetBranchesModel(
        result = commissions.map { it.toDomain() }
    ).applyResponseProps(this)
}
