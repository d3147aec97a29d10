/*
 * Input for assigning a pin: card number and pin as strings, client id as a Long.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin

data class CorporateCardAssignPinUseCaseParams(
    val cardNumber: String,
    val clientId: Long,
    val pin: String,
)
