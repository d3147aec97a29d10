/*
 * Holds a register-screen button's type and enabled state; by default it is an enabled DEMO
 * button.
 */
package uz.lexa.ipak.registration.model

data class RegisterScreenButtonParams(
    val type: RegisterScreenButtonType = RegisterScreenButtonType.DEMO,
    val enabled: Boolean = true
)
