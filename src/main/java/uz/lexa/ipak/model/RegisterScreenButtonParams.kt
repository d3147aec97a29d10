/*
 * Describes a register-screen button: its type, DEMO by default, and whether it is enabled.
 */
package uz.lexa.ipak.model

data class RegisterScreenButtonParams(
    val type: RegisterScreenButtonType = RegisterScreenButtonType.DEMO,
    val enabled: Boolean = true
)
