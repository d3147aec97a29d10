/*
 * Models a dialog's content as a sealed hierarchy. Each variant takes its own "my"-prefixed
 * constructor arguments and forwards them to the base class, so a renderer can read icon, title,
 * subtitle, button orientation, buttons and links from any variant without checking its type. The
 * variants differ only in defaults and in which of these they fix or require.
 */
package uz.lexa.ipak.core.commonComposables.dialog

import androidx.compose.runtime.Immutable
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState

/**
 * Buttons and links default to null. Among the shown variants, only CustomDialog can pass links,
 * and only CustomDialog can pass null buttons.
 */
sealed class DialogState(
    val icon: ComposeDialogIcon,
    val title: String,
    val subtitle: String? = null,
    val buttonOrientation: ComposeDialogButtonOrientation = ComposeDialogButtonOrientation.VERTICAL,
    val buttons: List<IpakComposeButtonState>? = null,
    val links: List<ComposeDialogLinkModel>? = null
) {
    @Immutable
    data class SuccessDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.SuccessDialogIcon,
        val myTitle: String,
        val mySubtitle: String? = null,
        val button: IpakComposeButtonState,
    ) : DialogState(icon = myIcon, title = myTitle, subtitle = mySubtitle, buttons = listOf(button))


    /**
     * Button orientation is fixed to HORIZONTAL, and callers cannot override it.
     */
    data class ConfirmationDialog(
        val myIcon: ComposeDialogIcon,
        val myTitle: String,
        val mySubtitle: String? = null,
        val myButtons: List<IpakComposeButtonState>,
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttonOrientation = ComposeDialogButtonOrientation.HORIZONTAL,
        buttons = myButtons
    )


    /**
     * Unlike SuccessDialog, the subtitle is required and non-null, and the icon has no default.
     */
    @Immutable
    data class InfoDialog(
        val myIcon: ComposeDialogIcon,
        val myTitle: String,
        val mySubtitle: String,
        val button: IpakComposeButtonState,
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttons = listOf(button)
    )


    /**
     * Defaults to the attention icon, with button orientation configurable and defaulting to
     * VERTICAL.
     */
    data class WarningDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.AttentionDialogIcon,
        val myTitle: String,
        val mySubtitle: String,
        val myButtons: List<IpakComposeButtonState>,
        val myButtonOrientation: ComposeDialogButtonOrientation = ComposeDialogButtonOrientation.VERTICAL,
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttonOrientation = myButtonOrientation,
        buttons = myButtons
    )


    /**
     * Every field except the title is optional, so a dialog can have no icon, no buttons and no
     * links.
     */
    data class CustomDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.NonIcon,
        val myTitle: String,
        val mySubtitle: String? = null,
        val myButtonOrientation: ComposeDialogButtonOrientation = ComposeDialogButtonOrientation.VERTICAL,
        val myButtons: List<IpakComposeButtonState>? = null,
        val myLinks: List<ComposeDialogLinkModel>? = null,
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttonOrientation = myButtonOrientation,
        buttons = myButtons,
        links = myLinks
    )
}
