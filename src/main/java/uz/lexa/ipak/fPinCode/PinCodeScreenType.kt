/*
 * Selects the view model's flow: CREATE sets a new PIN with confirmation, and ENTER checks an
 * existing one.
 */
package uz.lexa.ipak.fPinCode

enum class PinCodeScreenType {
    CREATE, ENTER
}
