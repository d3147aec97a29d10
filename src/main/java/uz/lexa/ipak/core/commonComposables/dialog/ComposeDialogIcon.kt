/*
 * Ties each icon kind to a drawable resource id held in icon; NonIcon passes none, so its icon
 * stays null.
 */
package uz.lexa.ipak.core.commonComposables.dialog

import uz.lexa.ipak.core.R

sealed class ComposeDialogIcon(val icon: Int? = null) {
    data object NotificationDialogIcon : ComposeDialogIcon(R.drawable.ic_notification_decoration) {
    }

    data object AttentionDialogIcon : ComposeDialogIcon(R.drawable.ic_attention) {
    }

    /**
     * myIcon is passed up as icon, so both hold the same resource id.
     */
    data class CustomDialogIcon(val myIcon: Int) : ComposeDialogIcon(myIcon)

    data object SuccessDialogIcon : ComposeDialogIcon(R.drawable.ic_success) {
    }

    data object WarningDialogIcon : ComposeDialogIcon(R.drawable.ic_warning) {
    }

    data object NonIcon : ComposeDialogIcon() {
    }
}
