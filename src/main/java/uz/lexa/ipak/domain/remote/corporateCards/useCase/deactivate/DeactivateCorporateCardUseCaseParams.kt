/*
 * Input for deactivation, handed to deactivateCard in the same order.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate

data class DeactivateCorporateCardUseCaseParams(
    val cardNumber: String,
    val sid: String,
    val clientId: Long
)
