/*
 * Groups one region's branch entries under that region's name.
 */
package uz.lexa.ipak.domain.remote.branch.model

data class GetBranchesResultModel(
    val branches: List<GetBranchesListModel>,
    val region: String
)
