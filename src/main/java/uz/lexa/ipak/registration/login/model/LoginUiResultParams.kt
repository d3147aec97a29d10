/*
 * Holds the token and sid that a login hands to the UI.
 */
package uz.lexa.ipak.registration.login.model

data class LoginUiResultParams(

    val token: String,
    val sid: String

)
