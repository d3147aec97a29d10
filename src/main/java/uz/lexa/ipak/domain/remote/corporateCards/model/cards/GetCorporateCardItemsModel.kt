/*
 * Holds one card's details as immutable values; balance is a whole-number Long, while every other
 * field is a plain string.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.cards

data class GetCorporateCardItemsModel(
    val balance: Long,
    val branch: String,
    val account: String,
    val cardName: String,
    val cardNumber: String,
    val cardStatus: String,
    val clientId: String,
    val expirationDate: String,
    val organizationName: String,
    val cardType: String,
    val product: String
)
