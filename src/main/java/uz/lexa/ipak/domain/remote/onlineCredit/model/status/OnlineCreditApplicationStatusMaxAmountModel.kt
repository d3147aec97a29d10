/*
 * Holds the minimum and maximum amount plus a list of hint values.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.status

data class OnlineCreditApplicationStatusMaxAmountModel(
    val maxAmount: Long,
    val minAmount: Long,
    val hints: List<Long>
)
