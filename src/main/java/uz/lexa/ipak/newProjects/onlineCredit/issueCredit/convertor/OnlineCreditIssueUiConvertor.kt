/*
 * Converts the domain application-status result and its term entries into the parcelable UI
 * models.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit.convertor

import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsTermModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusResultModel
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model.OnlineCreditIssueUiModel
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model.OnlineCreditsUiTermsModel

/**
 * Flattens the nested maxAmount object into separate max, min and hint fields, and turns each
 * tranche date number into its decimal text, so 15 becomes "15".
 */
fun OnlineCreditApplicationStatusResultModel.toUiModel() = OnlineCreditIssueUiModel(
    productId = productId,
    maxAmount = maxAmount.maxAmount,
    minAmount = maxAmount.minAmount,
    amountHints = maxAmount.hints,
    paymentDates = trancheDates.map(Int::toString),
    terms = terms.map(OnlineCreditProductsTermModel::toUiModel)
)

/**
 * The title and text fields are renamed to key and value, and the icon passes through unchanged.
 */
fun OnlineCreditProductsTermModel.toUiModel() = OnlineCreditsUiTermsModel(
    icon = icon,
    key = title,
    value = text
)
