/*
 * Copies a response's status, message and error code onto a model in place and returns it; a null
 * response leaves message and error code empty.
 */
package uz.lexa.ipak.core.base

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.base.toState

fun <T : BaseDataModel> T.applyResponseProps(response: BaseResponse?) = apply {
    status = response?.status.toState()
    message = response?.message.orEmpty()
    errorCode = response?.errorCode.orEmpty()
}

/**
 * The same, with the model as the first argument.
 */
@JvmName("applyResponsePropsTo")
fun <T : BaseDataModel> applyResponseProps(result: T, response: BaseResponse?) =
    result.applyResponseProps(response)
