/*
 * Describes one decoded result: document items with their debit and credit totals, opening and
 * closing saldo, and an operation day.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class DtoDocumentsDoc1CResult(
    val content: List<DtoDocumentsDoc1CItem>? = null,
    @SerialName("total_debit")
    val totalDebit: Long? = null,
    @SerialName("total_credit")
    val totalCredit: Long? = null,
    @SerialName("saldo_in")
    val saldoIn: Long? = null,
    @SerialName("saldo_out")
    val saldoOut: Long? = null,
    val fin: Int? = null,
    @SerialName("oper_day")
    val operDay: String? = null
)
