/*
 * Input for renaming a card, passed field by field to changeCardName.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName

data class ChangeCorporateCardNameUseCaseParams(
    val cardNumber: String,
    val cardName: String,
    val sid: String,
    val clientId: Long
)
