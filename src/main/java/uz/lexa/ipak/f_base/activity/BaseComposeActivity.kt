/*
 * Base for Compose activities that turns a Throwable into either a logout or a warning dialog.
 * HandleError first compares the cause's message with the expired-session codes and calls the
 * subclass's handleLogOut. Otherwise it picks a localized message by exception type and shows a
 * one-button dialog whose button and dismissal both run the caller's callback.
 */
package uz.lexa.ipak.f_base.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import kotlin.KotlinNullPointerException
import javax.inject.Inject
import retrofit2.HttpException
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.f_base.R

abstract class BaseComposeActivity : AppCompatActivity() {
	@Inject
	lateinit var appTracker: AnalyticsTracker

	/**
	 * The entries are used only through their names, which are compared with the cause's message
	 * text; only SessionExpired and TokenExpired are checked here.
	 */
	private enum class RemoteErrorCodes {
		NoData,
		WrongDateFormat,
		WrongMfo,
		WrongPhoneNumberFormat,
		WrongRequestFormat,
		DocumentsAccessDenied,
		NoPatternAccess,
		Integration1CDenied,
		User1CBlocked,
		UserNotFound,
		UserWithSuchLoginNotFound,
		LoginsMatch,
		AccountBlocked,
		AccountsAccessDenied,
		AccountsNotFound,
		WrongAccount,
		IpBlocked,
		AccessDenied,
		ApiAccessDenied,
		AuthError,
		AuthFail,
		AuthHeaderNotFound,
		AuthorizationHeaderRequired,
		LoginOrPasswordWrong,
		PhoneWrong,
		PasswordChanged,
		PasswordExpired,
		PasswordLength,
		RetriesExhausted,
		SessionExpired,
		SessionNotFound,
		SidIsNotDefined,
		WrongOrUnsupportedPassFormat,
		WrongPassword,
		WrongPass1C,
		TokenExpired,
	}

	@Composable
	fun HandleError(
		throwable: Throwable,
		onClickListener: () -> Unit = {},
	) {
		// The cause's message is checked, not the throwable's own; a null cause or message goes to
		// the dialog branch.
		when (throwable.cause?.message) {
			RemoteErrorCodes.SessionExpired.name,
			RemoteErrorCodes.TokenExpired.name,
			-> {
				handleLogOut()
			}

			else -> {
				val title = stringResource(id = R.string.error)
				val message: String

				// Order matters: the timeout, SSL and malformed-JSON exceptions are all
				// IOExceptions, so they must be tested before the IOException branch or they would
				// get the network message.
				message = when (throwable) {
					is HttpException -> {
						// Status 503 shows the maintenance text; any other status, such as 500,
						// shows the network text.
						if (throwable.code() == 503)
							stringResource(id = R.string.server_maintainance_error)
						else
							stringResource(id = R.string.network_error)
					}

					is MalformedJsonException -> {
						stringResource(id = R.string.server_error)
					}

					is SocketTimeoutException -> {
						stringResource(id = R.string.timeout_error)
					}

					is SSLHandshakeException -> {
						stringResource(id = R.string.unknown_error)
					}

					is IOException -> {
						stringResource(id = R.string.network_error)
					}

					is KotlinNullPointerException -> {
						stringResource(id = R.string.unknown_error)
					}

					else -> {
						// Without a cause message the wrong-format text is shown; otherwise the
						// throwable's own message is shown, or an empty subtitle if it is null.
						if (throwable.cause?.message == null) {
							stringResource(id = R.string.wrong_format_error)
						} else {
							throwable.message ?: ""
						}
					}
				}

				IpakBaseComposeDialog(
					dialogState = DialogState.WarningDialog(
						myButtons = listOf(
							IpakComposeButtonState.WhiteButton(
								text = "Ok",
								onClick = onClickListener
							)
						),
						myTitle = title,
						mySubtitle = message
					),
					onDismiss = onClickListener
				)
			}
		}
	}

	abstract fun handleLogOut()

	/**
	 * Shows the PIN screen where the activity has one; others do nothing.
	 */
	open fun onOpenPinCodeScreen() {}
}
