/*
 * Either sends the user to login or builds an error dialog, depending on the code found in the
 * throwable's cause message. The context must be a BaseNavActivity, or the cast for expired
 * sessions throws.
 */
package uz.lexa.ipak.credits.dialog

import android.app.AlertDialog
import android.content.Context
import uz.lexa.ipak.R
import uz.lexa.ipak.screens.BaseNavActivity

fun showErrorDialog(context: Context, throwable: Throwable, onClick: () -> Unit): AlertDialog? {
    // If there is no cause or no message, the empty string falls through to the error dialog.
    val message = throwable.cause?.message ?: ""
    when(message) {
        // Expired session: send the user back to login instead of showing a dialog
        RemoteErrorCodes.SessionExpired.name, RemoteErrorCodes.TokenExpired.name -> {
            (context as BaseNavActivity).goToLogin()
            // Null tells the caller that no dialog needs to be shown.
            return null
        }
        else -> {
            // The dialog shows the throwable's own message, not the cause's code, and it cannot be
            // dismissed with Back.
            return (AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.error))
                    .setMessage(throwable.message)
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ ->
                        onClick()
                    }
                    .setOnCancelListener {
                        // A cancel from code runs the same callback as OK.
                        onClick()
                    }
                    .create())
        }
    }
}
