/*
 * Holds a sid and a token as one immutable value with generated equality.
 */
package uz.lexa.ipak.fPinCode.model

data class PinCodeResultParams(
    val sid: String, val token: String,
)
