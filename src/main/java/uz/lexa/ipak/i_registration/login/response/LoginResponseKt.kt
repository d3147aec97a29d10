/*
 * Converts a nullable LoginResponse into the domain LoginModel through applyResponseProps.
 */
@file:JvmName("LoginResponseKt")

package uz.lexa.ipak.i_registration.login.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel

fun LoginResponse?.toDomain(): LoginModel = applyResponseProps(
    result = LoginModel(
        result = this?.result.toDomain(),
    ),
    response = this
)
