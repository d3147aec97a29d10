/*
 * Lists the two deal kinds, each with a numeric code and display text.
 */
package uz.lexa.ipak.screens

enum class CurrencyPurchaseDocumentDeals(val code: Int, val desc: String) {
    Buy(
        code = 1,
        desc = "Покупка валюты"
    ),

    Sell(
        code = 2,
        desc = "Продажа валюты"
    )
}
