/*
 * Bundles the phone, login and password strings that SwitchLoginUseCaseImpl forwards to
 * switchLogin.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.useCase

data class SwitchLoginUseCaseParams(
    val phone:String,
    val login:String,
    val password:String
)
