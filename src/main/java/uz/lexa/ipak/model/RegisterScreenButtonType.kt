/*
 * Lists the register-screen button types, each tied to the string resource for its label.
 */
package uz.lexa.ipak.model

import uz.lexa.ipak.after.login.ui.R

enum class RegisterScreenButtonType(val textRes: Int) {
    DEMO(R.string.demo),
    SIGN_UP(R.string.action_input),
}
