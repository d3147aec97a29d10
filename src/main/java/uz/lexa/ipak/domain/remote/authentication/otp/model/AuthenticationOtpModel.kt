/*
 * Immutable result that carries a token with its expiration time, an sid and an id.
 */
package uz.lexa.ipak.domain.remote.authentication.otp.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class AuthenticationOtpModel(
    val token: String,
    val sid: String,
    val tokenExpirationTime: Long,
    val id: String,
) : BaseDataModel()
