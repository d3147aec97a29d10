/*
 * Collects the view model's logout events and has the activity handle each one.
 */
package uz.lexa.ipak.fPinCode

import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.f_base.activity.BaseComposeActivity

internal suspend inline fun collectLogOut(
    viewModel: PinCodeViewModel,
    activity: BaseComposeActivity
) {
    // collectLatest cancels a still-running handler when a newer value arrives.
    viewModel.onLogOut.collectLatest {
        logOutFromActivity(activity)
    }
}
