/*
 * Carries an application's status and message, tranche dates, amount limits, term options and
 * product id together as one immutable value.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.status

import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsTermModel

data class OnlineCreditApplicationStatusResultModel(
    val status: String,
    val id: String,
    val statusMessage: String,
    val trancheDates: List<Int>,
    val maxAmount: OnlineCreditApplicationStatusMaxAmountModel,
    val terms: List<OnlineCreditProductsTermModel>,
    val productId: Long,
)
