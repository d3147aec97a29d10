/*
 * Writes hasNewFeature into the dialog flag, so false also clears a flag that was set earlier.
 */
package uz.lexa.ipak.fPinCode

import androidx.compose.runtime.MutableState

internal suspend inline fun showBiometricsInfo(
    hasNewFeature: Boolean,
    showInfoBiometricsDialog: MutableState<Boolean>
) {
    showInfoBiometricsDialog.value = hasNewFeature
}
