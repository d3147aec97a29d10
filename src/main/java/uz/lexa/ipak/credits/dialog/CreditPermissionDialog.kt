/*
 * Builds an AlertDialog saying settings access was denied, whose positive button opens this app's
 * page in the system settings so the user can grant the permission. The dialog is created but not
 * shown, so the caller must call show().
 */
package uz.lexa.ipak.credits.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import uz.lexa.ipak.R

fun dialogPermissionDialog(context: Context, ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.settings_access_denied))
        .setMessage(context.getString(R.string.give_permission))
        .setPositiveButton(context.getString(R.string.switch_to_settings)) { dialogInterface, _ ->
            showPermRationale(context)
            // The dialog is closed only after the settings screen has been started.
            dialogInterface.cancel()
        }
        .setNegativeButton(context.getString(R.string.cancel)) { di, _ -> di.cancel() }
        .create()

private fun showPermRationale(context: Context, ) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The URI "package:" plus this app's package name picks this app's details page.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    context.startActivity(intent)
}
