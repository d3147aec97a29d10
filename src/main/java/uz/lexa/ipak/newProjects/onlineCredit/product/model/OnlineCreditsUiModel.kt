/*
 * UI state for one credit product, with maxAmount already formatted for display rather than
 * numeric.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product.model

import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model.OnlineCreditsUiTermsModel

data class OnlineCreditsUiModel(
    val id: Long,
    val maxAmount: String,
    val productBanner: OnlineCreditUiBannerModel,
    val terms: List<OnlineCreditsUiTermsModel>,
    val offerLink: String
)
