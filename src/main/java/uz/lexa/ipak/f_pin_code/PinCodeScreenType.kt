/*
 * Names the two modes of the pin screen: creating a pin or entering one.
 */
package uz.lexa.ipak.f_pin_code

enum class PinCodeScreenType { CREATE, ENTER }
