/*
 * Describes one corporate card: balance as a Long, with branch, account, number, status, expiry
 * and owner as strings.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.cards

data class GetCorporateCardModel(
    val balance: Long,
    val branch: String,
    val account: String,
    val cardName: String,
    val cardNumber: String,
    val cardStatus: String,
    val clientId: String,
    val expirationDate: String,
    val organizationName: String,
    val cardType:String
)
