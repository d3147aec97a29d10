package uz.lexa.ipak.i_pin_code.model.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.pinCode.model.PinCodeModel

internal fun PinCodeResponse.toDomain(): PinCodeModel {
    // The domain model is created empty, so only what applyResponseProps sets reaches it.
    return applyResponseProps(
        result = PinCodeModel(),
        response = this
    )
}
