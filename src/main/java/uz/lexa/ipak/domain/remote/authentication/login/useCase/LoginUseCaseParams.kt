/*
 * Credentials that the login use case passes unchanged to the data source.
 */
package uz.lexa.ipak.domain.remote.authentication.login.useCase

data class LoginUseCaseParams(
    val phone: String,
    val login: String,
    val password: String
)
