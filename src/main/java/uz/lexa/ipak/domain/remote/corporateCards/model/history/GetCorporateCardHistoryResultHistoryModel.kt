/*
 * Records one card transaction as immutable values; transactionAmount, transactionFee and
 * currencyExponent are kept as separate raw Long fields, and no scaling between them happens here.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.history

data class GetCorporateCardHistoryResultHistoryModel(
    val accountNo: String,
    val client: String,
    val card: String,
    val transactionType: String,
    val transactionCurrency: String,
    val transactionAmount: Long,
    val currencyExponent: Long,
    val transactionDateTime: String,
    val stan: String,
    val abbreviatedName: String,
    val dealDescription: String,
    val counterparty: String,
    val bankC: String,
    val transactionFee: Long
)
