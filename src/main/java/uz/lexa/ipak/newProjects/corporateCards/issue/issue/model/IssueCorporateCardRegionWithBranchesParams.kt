/*
 * Groups a region's name with the branches listed under it.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.model

data class IssueCorporateCardRegionWithBranchesParams(
    val region: String,
    val branches: List<IssueCorporateCardBranchesParams>,
)
