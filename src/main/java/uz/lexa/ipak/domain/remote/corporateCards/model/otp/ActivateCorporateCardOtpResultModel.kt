/*
 * Carries one activated flag returned for corporate card OTP activation.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.otp

data class ActivateCorporateCardOtpResultModel(
    val activated: Boolean,
)
