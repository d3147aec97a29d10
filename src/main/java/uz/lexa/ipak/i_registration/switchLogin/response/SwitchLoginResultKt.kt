/*
 * Maps a nullable switch-login response to the domain model; a missing response or field becomes
 * an empty string.
 */
package uz.lexa.ipak.i_registration.switchLogin.response

import uz.lexa.ipak.domain.remote.authentication.switchLogin.model.SwitchLoginResultModel

fun SwitchLoginResult?.toDomain(): SwitchLoginResultModel {
    val token = this?.token ?: ""
    val sid = this?.sid ?: ""

    return SwitchLoginResultModel(
        token = token,
        sid = sid
    )
}
