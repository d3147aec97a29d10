/*
 * Maps a possibly null switch-login response to a SwitchLoginModel, then copies the shared
 * response properties onto it.
 */
@file:JvmName("SwitchLoginResponseKt")

package uz.lexa.ipak.i_registration.switchLogin.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginModel

fun SwitchLoginResponse?.toDomain(): SwitchLoginModel {
    return SwitchLoginModel(
        this?.result.toDomain(),
    ).applyResponseProps(this)
}
