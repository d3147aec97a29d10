/*
 * Inputs the use case passes to activateCard as cardNumber, sid, clientId.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.activate

data class ActivateCorporateCardUseCaseParams(
    val cardNumber: String,
    val sid: String,
    val clientId: Long
)
