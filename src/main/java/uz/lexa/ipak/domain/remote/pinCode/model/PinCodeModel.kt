package uz.lexa.ipak.domain.remote.pinCode.model

import uz.lexa.ipak.domain.base.BaseDataModel

/**
 * The session's sid and token in result; status, message and errorCode come from BaseDataModel.
 */
class PinCodeModel(val result: PinCodeResultModel) : BaseDataModel()
