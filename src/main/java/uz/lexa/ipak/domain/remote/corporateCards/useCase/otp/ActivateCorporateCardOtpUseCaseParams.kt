/*
 * Inputs for the activation code check, passed field by field to the data source.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.otp

data class ActivateCorporateCardOtpUseCaseParams(
	val id: Long,
	val cardNumber: String,
	val code: String,
	val sid: String,
	val clientId: Long
)
