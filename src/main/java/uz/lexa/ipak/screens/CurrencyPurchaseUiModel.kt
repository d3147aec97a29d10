/*
 * Holds one row's display-ready strings, its id, and whether it is in Created state.
 */
package uz.lexa.ipak.screens

data class CurrencyPurchaseUiModel(
    val id: Long,
    val date: String,
    val name: String,
    val num: String, // contractNo
    val deal: String,
    val summa: String,
    val state: String,
    val isStateCreated: Boolean
)
