/*
 * Holds a session id and token pair as an immutable value with structural equality.
 */
package uz.lexa.ipak.domain.remote.pinCode.model

data class PinCodeResultModel(
    val sid: String,
    val token: String
)
