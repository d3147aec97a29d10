/*
 * Inputs that identify the card whose real PAN is requested.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.realPan

data class GetCorporateCardRealPanUseCaseParams(
    val cardNumber: String,
    val clientId: Long,
    val expireDate: String,
)
