/*
 * Holds one transaction's fields as ready-made strings, with no parsing or validation.
 */
package uz.lexa.ipak.core.commonComposables.transactionHistory.model

data class IpakComposeTransactionContentParams(
    val number: String,
    val date: String,
    val receiver: String,
    val purpose: String,
    val amount: String,
    val currency: String,
)
