/*
 * Payload of a login reply, holding one sendTo string.
 */
package uz.lexa.ipak.domain.remote.authentication.login.model

data class LoginResultModel(
    val sendTo: String
)
