/*
 * Turns the OTP activation reply into its domain model, even when the reply itself is null.
 */
@file:JvmName("ActivateCorporateCardOtpResponseKt")

package uz.lexa.ipak.data.remote.corporateCards.model.response.otp

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpModel

/**
 * When the reply or its flag is absent, the flag is null before orFalse; the possibly null reply
 * is then passed to applyResponseProps.
 */
fun ActivateCorporateCardOtpResponse?.toDomain(): ActivateCorporateCardOtpModel =
    ActivateCorporateCardOtpModel(this?.activated.orFalse()).applyResponseProps(this)
