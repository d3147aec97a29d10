/*
 * One branch entry: a branch text paired with its code string.
 */
package uz.lexa.ipak.domain.remote.branch.model

data class GetBranchesListModel(
    val branch: String,
    val code: String
)
