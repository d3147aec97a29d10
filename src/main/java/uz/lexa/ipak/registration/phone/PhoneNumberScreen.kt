/*
 * Renders the phone-number step of registration. The screen reads its state from the
 * PhoneNumberViewModel flows, and it sends typed text, support-sheet toggles and the continue tap
 * back to that view model. It moves on only when the view model emits on onCheckPhoneSuccess.
 * While the view state is loading, the support opener and the text field are disabled and the
 * continue button shows its loading state. A non-null error is handed to the host activity's error
 * UI. Below the input, a sentence built from string resources carries two underlined, annotated
 * phrases.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package uz.lexa.ipak.registration.phone

import android.webkit.URLUtil
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.core.commonComposables.bottomSheet.support.IpakComposeSupportBottomSheet
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.core.commonComposables.sheetOpener.IpakComposeSheetOpener
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeInputType
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.core.commonComposables.theme.roboto
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.registration.R

@Composable
fun PhoneNumberScreen(
    viewModel: PhoneNumberViewModel,
    onClickNext: (String) -> Unit,
) {

    // Each flow is collected into a plain value, so any emission recomposes the screen with the
    // new snapshot.
    val viewState = viewModel.viewState.collectAsState().value
    val phoneNumber = viewModel.phoneNumber.collectAsState().value
    val supportBottomSheetShown = viewModel.supportBottomSheetShown.collectAsState().value
    val isValidPhoneNumber = viewModel.isValidPhoneNumber.collectAsState().value
    val errorMessage = viewModel.errorMessage.collectAsState().value

    // The host must be a BaseComposeActivity, because any other Context makes this cast throw
    // ClassCastException. The activity is needed to finish on back and to call HandleError.
    val activity = LocalContext.current as BaseComposeActivity
    val handler = LocalUriHandler.current

    // The constant key starts this collector once when the screen enters composition and keeps it
    // until the screen leaves. collectLatest cancels a still-running handler if a newer value
    // arrives, and each emitted String is passed to onClickNext.
    LaunchedEffect(true) {
        viewModel.onCheckPhoneSuccess.collectLatest {
            onClickNext.invoke(it)
        }
    }

    // Back closes the whole activity instead of returning to an earlier screen.
    BackHandler {
        activity.finish()
    }

    Column(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The same view model action opens the support sheet here and is also its onDismiss below.
        IpakComposeSheetOpener(
            modifier = Modifier.align(Alignment.End),
            leading = IpakComposeItemWithBackgroundState.ICON(R.drawable.support_icon),
            text = stringResource(R.string.support_text),
            active = !viewState.loading,
            onClickAction = viewModel::changeBottomSheetState
        )
        IpakComposeText(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            text = stringResource(id = R.string.enter_phone_number),
            fontSize = 18.sp
        )
        // The field shows its error state exactly when errorMessage is non-null, and that same
        // message is its supporting text.
        IpakComposeTextField(
            modifier = Modifier.fillMaxWidth(),
            text = phoneNumber,
            onChangeText = viewModel::changePhoneNumber,
            placeholder = stringResource(id = R.string.enter_phone_number),
            inputType = IpakComposeInputType.PHONE,
            isError = errorMessage.isNotNull(),
            enabled = !viewState.loading,
            supportingText = errorMessage
        )

        // The weight takes the leftover height of the Column, which pushes the terms sentence and
        // the button toward the bottom.
        Spacer(modifier = Modifier.weight(1f))

        val conditionTermAndPrivacy = stringResource(id = R.string.public_offer)
        val conditionPrivacy = stringResource(id = R.string.privacy_policy)
        // The parts are joined with single spaces, and the phrases are later found in the result
        // by indexOf. For example, if confirm_terms is 8 characters long, public_offer starts at
        // index 9 and its span ends at 9 plus its length.
        val endString = stringResource(id = R.string.confirm_terms) + " " + conditionTermAndPrivacy + " " +
                stringResource(id = R.string.and) + " " + conditionPrivacy

        val annotatedString = buildAnnotatedString {
            append(endString)
            // indexOf returns the first occurrence, so the style and annotation ranges assume each
            // phrase appears in endString and that its first match is the intended one.
            val termAndConditionIndex = endString.indexOf(conditionTermAndPrivacy)
            addStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.accentColor),
                    textDecoration = TextDecoration.Underline
                ),
                start = termAndConditionIndex,
                end = termAndConditionIndex + conditionTermAndPrivacy.length,
            )
            // The URL annotation covers the same range as the style, so a tap on the underlined
            // text maps back to it.
            addUrlAnnotation(
                urlAnnotation = UrlAnnotation(""),
                start = termAndConditionIndex,
                end = termAndConditionIndex + conditionTermAndPrivacy.length
            )

            val conditionPrivacyIndex = endString.indexOf(conditionPrivacy)
            addStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.accentColor),
                    textDecoration = TextDecoration.Underline
                ),
                start = conditionPrivacyIndex,
                end = conditionPrivacyIndex + conditionPrivacy.length,
            )
            addUrlAnnotation(
                urlAnnotation = UrlAnnotation(""),
                start = conditionPrivacyIndex,
                end = conditionPrivacyIndex + conditionPrivacy.length
            )
        }

        // onClick receives the tapped character offset. getUrlAnnotations(it, it) returns the
        // annotations covering that offset, and the first one is opened only if URLUtil accepts
        // its string as a valid URL.
        ClickableText(
            text = annotatedString,
            style = TextStyle(
                color = colorResource(id = R.color.textPrimary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                textAlign = TextAlign.Center,
            ),
            onClick = {
                annotatedString.getUrlAnnotations(it, it).firstOrNull()?.let { range ->
                    if (URLUtil.isValidUrl(range.item.url)) {
                        handler.openUri(range.item.url)
                    }
                }
            })

        // The button is enabled only while the view model reports a valid number. The result of
        // checkPhoneNumber arrives through onCheckPhoneSuccess, not through this callback.
        IpakComposeButton(
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(id = R.string.bt_continue),
                btnEnabled = isValidPhoneNumber,
                onClick = viewModel::checkPhoneNumber,
                loading = viewState.loading
            )
        )
    }

    // The sheet is drawn outside the Column, so it is not laid out as part of the form.
    if (supportBottomSheetShown) {
        IpakComposeSupportBottomSheet(
            onDismiss = viewModel::changeBottomSheetState
        )
    }

    // While the view state holds an error, the activity's HandleError UI is composed with
    // clearState as its click listener.
    viewState.error?.let {
        activity.HandleError(
            throwable = it,
            onClickListener = viewModel::clearState
        )
    }
}
