/*
 * Contract for an activity that can send the user to login.
 */
package uz.lexa.ipak.base

interface NavigationActivity {

    fun goToLogin()

}
