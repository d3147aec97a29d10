/*
 * Turns a failure into an error dialog, or, when the cause's message names a session or token
 * expiry, sends the user to login and returns null.
 */
package uz.lexa.ipak.newProjects.credits.dialog

import android.app.AlertDialog
import android.content.Context
import uz.lexa.ipak.R
import uz.lexa.ipak.screens.BaseNavActivity

fun showErrorDialog(context: Context, throwable: Throwable, onClick: () -> Unit): AlertDialog? {
    // No cause or no cause message gives an empty string, so the error dialog is built.
    val message = throwable.cause?.message ?: ""

    return when (message) {
        RemoteErrorCodes.SessionExpired.name, RemoteErrorCodes.TokenExpired.name -> {
            (context as BaseNavActivity).goToLogin()
            null
        }

        else -> {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.error))
                .setMessage(throwable.message)
                .setCancelable(false)
                .setPositiveButton("OK") { _, _ ->
                    onClick()
                }
                .setOnCancelListener {
                    onClick()
                }
                .create()
        }
    }
}
