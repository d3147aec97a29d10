/*
 * Immutable pair of token and sid strings, held as SwitchLoginModel's result.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.model

data class SwitchLoginResultModel(
    val token: String,
    val sid: String,
)
