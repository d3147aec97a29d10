package uz.lexa.ipak.domain.remote.pinCode.model

import uz.lexa.ipak.domain.base.BaseDataModel

/**
 * Adds no fields; status, message and errorCode come from BaseDataModel.
 */
class PinCodeModel : BaseDataModel()
