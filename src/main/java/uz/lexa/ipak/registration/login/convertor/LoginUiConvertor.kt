/*
 * Maps a switch-login domain result to login UI result params, copying the nested result's token
 * and sid unchanged.
 */
package uz.lexa.ipak.registration.login.convertor

import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginModel
import uz.lexa.ipak.registration.login.model.LoginUiResultParams

fun SwitchLoginModel.toUiResultModel(
) = LoginUiResultParams(
    token = result.token,
    sid = result.sid
)
