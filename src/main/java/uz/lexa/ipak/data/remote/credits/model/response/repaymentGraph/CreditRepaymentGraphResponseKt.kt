/*
 * Converts a possibly null repayment graph response to its domain model, mapping each entry and
 * copying the base fields.
 */
package uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph

import uz.lexa.ipak.domain.base.toState
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel

fun CreditRepaymentGraphResponse?.toDomain(): CreditRepaymentGraphModel {
    // A null receiver or a null result list gives an empty list of entries.
    return CreditRepaymentGraphModel(
        (this?.result ?: emptyList()).map { it.toDomain() }
    ).apply {
        // A null receiver or a null field leaves the message and error code as empty strings.
        this.message = this@toDomain?.message ?: ""
        this.status = this@toDomain?.status.toState()
        this.errorCode = this@toDomain?.errorCode ?: ""
    }
}
