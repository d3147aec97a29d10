/*
 * Builds a dialog telling the user a permission was denied; its positive button opens this app's
 * system settings page, and both buttons close the dialog.
 */
package uz.lexa.ipak.newProjects.credits.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import uz.lexa.ipak.R

/**
 * Returns the dialog unshown, so the caller must call show().
 */
fun dialogPermissionDialog(context: Context): AlertDialog {
    return AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.settings_access_denied))
        .setMessage(context.getString(R.string.give_permission))
        .setPositiveButton(context.getString(R.string.switch_to_settings)) { dialog, _ ->
            showPermRationale(context)
            dialog.cancel()
        }
        .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        .create()
}

private fun showPermRationale(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // A package URI carrying this app's package name makes the settings intent open this app's
    // details screen.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    context.startActivity(intent)
}
