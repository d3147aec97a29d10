package uz.lexa.ipak.i_pin_code.model.response

import uz.lexa.ipak.core.base.BaseResponse

/**
 * Declares no fields of its own, so only the base response properties are available.
 */
class PinCodeResponse : BaseResponse()
