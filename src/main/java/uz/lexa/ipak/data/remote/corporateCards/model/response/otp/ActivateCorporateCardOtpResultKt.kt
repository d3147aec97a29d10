/*
 * Converts an activation OTP response, which may itself be null, into its domain model.
 */
@file:JvmName("ActivateCorporateCardOtpResultKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.otp

import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpResultModel

/**
 * With a null receiver, the safe call gives null, and orFalse then turns that null into the domain
 * flag.
 */
fun ActivateCorporateCardOtpResult?.toDomain(): ActivateCorporateCardOtpResultModel =

    ActivateCorporateCardOtpResultModel(

        activated = this?.activated.orFalse()
    )
