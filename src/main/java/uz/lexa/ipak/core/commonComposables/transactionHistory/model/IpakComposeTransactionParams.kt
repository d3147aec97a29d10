/*
 * Groups a list of transaction entries under one shared date string.
 */
package uz.lexa.ipak.core.commonComposables.transactionHistory.model

data class IpakComposeTransactionParams(
    val date: String,
    val content: List<IpakComposeTransactionContentParams>,
)
