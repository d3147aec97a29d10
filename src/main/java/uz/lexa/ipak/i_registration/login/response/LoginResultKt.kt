/*
 * Maps a nullable LoginResult to LoginResultModel, giving an empty sendTo when the result is null.
 */
@file:JvmName("LoginResultKt")

package uz.lexa.ipak.i_registration.login.response

import uz.lexa.ipak.domain.remote.authentication.login.model.LoginResultModel

fun LoginResult?.toDomain() = LoginResultModel(
   sendTo = this?.sendTo ?: ""
)
