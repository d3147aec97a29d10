/*
 * Maps a possibly null phone-check response to CheckPhoneModel, passing its result through orZero.
 */
@file:JvmName("CheckPhoneResponseKt")

package uz.lexa.ipak.i_registration.checkPhone.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.authentication.checkPhone.model.CheckPhoneModel

fun CheckPhoneResponse?.toDomain(): CheckPhoneModel {
    // applyResponseProps gets both the new model and the raw response, which may be null.
    return applyResponseProps(CheckPhoneModel(
        result = this?.result.orZero()
    ), this)
}
