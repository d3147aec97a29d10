/*
 * Converts a branches response into region entries, each holding its branches reduced to name and
 * code, keeping the received order.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.convertor

import uz.lexa.ipak.domain.remote.branch.model.GetBranchesModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardBranchesParams
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardRegionWithBranchesParams

fun GetBranchesModel.toUiModel(): List<IssueCorporateCardRegionWithBranchesParams> {
    return this.result.map { model ->
        IssueCorporateCardRegionWithBranchesParams(
            region = model.region,
            branches = model.branches.map {
                // Arguments are positional, so they depend on the constructor's parameter order:
                // branch first, code second.
                IssueCorporateCardBranchesParams(
                    it.branch,
                    it.code
                )
            }
        )
    }
}
