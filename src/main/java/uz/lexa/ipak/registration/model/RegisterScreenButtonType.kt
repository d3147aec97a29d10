/*
 * Lists the register-screen button kinds, each tied to the string resource for its label.
 */
package uz.lexa.ipak.registration.model

import uz.lexa.ipak.registration.R

enum class RegisterScreenButtonType(val textRes: Int) {
    DEMO(R.string.demo), SIGN_UP(R.string.action_input)
}
