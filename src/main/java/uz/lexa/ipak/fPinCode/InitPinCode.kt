/*
 * Forwards the activity and screen type to the view model's init, suspending until it returns.
 */
package uz.lexa.ipak.fPinCode

import uz.lexa.ipak.f_base.activity.BaseComposeActivity

internal suspend inline fun initPinCode(
    viewModel: PinCodeViewModel,
    activity: BaseComposeActivity,
    type: PinCodeScreenType
) {
    viewModel.init(activity, type)
}
