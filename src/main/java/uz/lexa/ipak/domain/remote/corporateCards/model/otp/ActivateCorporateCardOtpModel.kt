/*
 * Carries the OTP step's result as a single activated flag.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.otp

import uz.lexa.ipak.domain.base.BaseDataModel

data class ActivateCorporateCardOtpModel(
    val activated: Boolean
)  : BaseDataModel()
