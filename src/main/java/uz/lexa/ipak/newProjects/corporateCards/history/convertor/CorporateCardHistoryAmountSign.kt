/*
 * Maps a transaction type name to the sign shown before its amount.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.convertor

enum class CorporateCardHistoryAmountSign(val sign: String) {
    CREDIT("+"), DEBIT("-")
}
