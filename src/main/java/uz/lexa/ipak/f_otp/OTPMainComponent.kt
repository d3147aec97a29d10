/*
 * Shows a one-time-code entry screen and tries to fill the code automatically from an incoming
 * SMS. Code text and countdown state come from the view model as flows, and both typed input and
 * the SMS path write back through onChangeOtpValue. When Play services broadcasts SMS_RETRIEVED
 * with a success status, the registered receiver launches the consent intent it carries. The
 * activity result then yields the message, whose first line becomes the code. The resend link and
 * the continue button read the same state: resend works only while no countdown runs, and continue
 * only when the code has the expected length.
 */
package uz.lexa.ipak.f_otp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBarIcon
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBar
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.domain.constants.Constants.OTP_CODE_LENGTH
import uz.lexa.ipak.f_otp.internal.OTPField
import uz.lexa.ipak.f_otp.internal.OTPTimer

@Composable
fun OTPMainComponent(
    viewModel: OTPMainComponentViewModel,
    phoneNumber: String,
    isLoading: Boolean,
    error: String?,
    showActionBar: Boolean = true,
    onResendCode: () -> Unit,
    onSendOtp: (String) -> Unit
) {
    // Recomposes the field and the continue button whenever the view model changes the code,
    // whether it was typed or read from an SMS.
    val otpValue by viewModel.otpValue.collectAsState()
    // While this is true, the resend link is disabled and greyed out and the countdown is visible.
    val time by viewModel.timeIsRunning.collectAsState()

    val context = LocalContext.current

    // This has to be declared before the receiver, because the receiver's success branch calls
    // launch on it.
    val smsReceiverLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The code is the first non-trailing line of the message
            val otp: String =
                (result.data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
                    .replace("<#> ", "")
                    .split("\n".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]

            // The whole first line goes to the view model unchanged, with no filtering to digits.
            // For example, "<#> 123456\nxyz\n" becomes "123456\nxyz" after the prefix is removed,
            // so "123456" is sent.
            viewModel.onChangeOtpValue(otp)
        }
    }

    // remember keeps a single receiver object across recompositions, so onDispose unregisters the
    // same instance that was registered.
    val smsVerificationReceiver = remember { object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
                // Any status other than SUCCESS, or a missing status, falls through with no
                // action, and the user types the code by hand.
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // If no activity can handle the consent intent, the exception is swallowed
                        // and the screen stays in manual entry.
                        try {
                            consentIntent?.let { smsReceiverLauncher.launch(it) }
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    } }

    // Asks Play services to start watching for an incoming SMS, and the result arrives through the
    // broadcast handled above.
    SmsRetriever.getClient(context).startSmsRetriever()
    // The constant key registers the receiver once when the screen enters composition and removes
    // it when the screen leaves.
    DisposableEffect(true) {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding SmsRetriever.SEND_PERMISSION can reach this receiver, and it is
        // exported because the broadcast comes from outside the app.
        ContextCompat.registerReceiver(
            context,
            smsVerificationReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        onDispose {
            context.unregisterReceiver(smsVerificationReceiver)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Callers that embed this screen under their own header pass false to hide the back-arrow
        // bar.
        if (showActionBar) {
            IpakComposeActionBar(
                title = stringResource(R.string.otp_confirmation),
                leadingIcon = IpakComposeActionBarIcon.BACK
            )
        }
        // weight(1f) makes the scrolling content take the leftover height, which keeps the
        // continue button pinned below it.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                IpakComposeText(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 34.dp, bottom = 20.dp),
                    text = stringResource(R.string.sent_to_number, phoneNumber),
                    color = colorResource(R.color.textPrimary),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center
                )
            }
            item {
                OTPField(
                    value = otpValue,
                    errorText = error,
                    onValueChange = viewModel::onChangeOtpValue
                )
            }
            // A click first asks the caller to resend the code and then toggles the timer state,
            // and it is ignored while the countdown runs.
            item {
                IpakComposeText(
                    modifier = Modifier
                        .clickWithoutRipple(
                            enabled = !time,
                            onClick = {
                                onResendCode()
                                viewModel.changeTimeState()
                            }
                        )
                        .padding(horizontal = 20.dp)
                        .padding(top = 10.dp, bottom = 20.dp),
                    text = if (time)
                        stringResource(R.string.receive_new_code_after)
                    else stringResource(R.string.resend_sms_code),
                    color = if (time)
                        colorResource(R.color.unfocusedTextFieldPlaceholderColor)
                    else colorResource(R.color.accentColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            item {
                AnimatedVisibility(
                    visible = time
                ) {
                    // The timer's finish callback is the same changeTimeState call the resend
                    // click makes, so together they drive the link's enabled state.
                    OTPTimer(
                        modifier = Modifier
                            .padding(5.dp)
                            .size(36.dp)
                    ) { viewModel.changeTimeState() }
                }
            }
        }
        // The button is enabled only when the code has exactly OTP_CODE_LENGTH characters, a code
        // one character short or long keeps it disabled, and a click submits the current otpValue.
        IpakComposeButton(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 20.dp),
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(R.string.bt_continue),
                btnEnabled = otpValue.length == OTP_CODE_LENGTH,
                loading = isLoading,
                onClick = { onSendOtp(otpValue) }
            )
        )
    }
}
