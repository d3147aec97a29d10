/*
 * Hands logout to the activity's handleLogOut; collectLogOut calls this for each event.
 */
package uz.lexa.ipak.fPinCode

import uz.lexa.ipak.f_base.activity.BaseComposeActivity

internal suspend inline fun logOutFromActivity(activity: BaseComposeActivity) {
    activity.handleLogOut()
}
