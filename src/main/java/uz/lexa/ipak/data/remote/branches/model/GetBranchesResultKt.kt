/*
 * Converts a possibly null branches result to its domain model, so a null receiver or field
 * becomes an empty list or empty region.
 */
package uz.lexa.ipak.data.remote.branches.model

import uz.lexa.ipak.domain.remote.branch.model.GetBranchesResultModel

fun GetBranchesResult?.toDomain(): GetBranchesResultModel {
    return GetBranchesResultModel(
        branches = this?.branches?.map { it.toDomain() } ?: emptyList(),
        region = this?.region ?: ""
    )
}
