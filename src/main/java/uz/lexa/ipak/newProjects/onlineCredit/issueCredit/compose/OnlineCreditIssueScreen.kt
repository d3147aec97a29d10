/*
 * Renders the online loan application form: the approved limit, an amount field with quick-pick
 * hints, a payment-date drop-down, a list of terms and a submit button. All displayed values come
 * from the view model's StateFlows, collected as Compose state, and every user action is sent back
 * to a view-model method, so the screen holds no state of its own. On entry a dialog announces the
 * approved limit. The PIN dialog's confirm calls issueCredit, and a later emission of
 * onCreditIssueSuccess navigates back through onGoBack. Any error in viewState is passed to the
 * hosting activity's error handler.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogButtonOrientation
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.dropDown.IpakComposeDropDown
import uz.lexa.ipak.core.commonComposables.iconKeyValue.IconWithKeyValueComponent
import uz.lexa.ipak.core.commonComposables.iconKeyValue.IconWithKeyValueComponentIconType
import uz.lexa.ipak.core.commonComposables.pinCodeDialog.IpakComposePinCodeDialog
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeInputType
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.OnlineCreditIssueViewModel
import uz.lexa.ipak.online.credit.ui.R

@Composable
fun OnlineCreditIssueScreen(viewModel: OnlineCreditIssueViewModel, onGoBack: () -> Unit) {
    val viewState by viewModel.viewState.collectAsState()
    val mainData by viewModel.mainData.collectAsState()
    val amountText by viewModel.amountText.collectAsState()
    val selectedDate by viewModel.selectedDate.collectAsState()
    val validateParams by viewModel.paramsValidated.collectAsState()
    val showPinCodeDialog by viewModel.showPinCodeDialog.collectAsState()
    val showAcceptedLimitDialog by viewModel.showAcceptedLimitDialog.collectAsState()
    val errorValidationMessage by viewModel.errorValidationMessage.collectAsState()
    // The cast requires the screen to be hosted in a BaseComposeActivity, otherwise it throws
    // ClassCastException; the activity is needed for HandleError at the end.
    val activity = (LocalContext.current as BaseComposeActivity)
    // A null mainData or maxAmount falls back to zero before formatting. The result is computed
    // once and shared by the limit dialog and the large headline amount.
    val formattedMaxAmount = mainData?.maxAmount.orZero().separateAmount()

    // Keyed on a constant, so this runs when the screen first enters composition and not on later
    // recompositions, opening the approved-limit dialog.
    LaunchedEffect(true) {
        viewModel.onChangeAcceptedLimitDialogState(true)
    }

    // The dialog shows while the view model's flag is set. Confirming calls issueCredit, and
    // dismissing goes back through onChangePinCodeDialogState.
    if (showPinCodeDialog)
        IpakComposePinCodeDialog(
            title = stringResource(R.string.confirm_issue_online_loan),
            certNumber = viewModel.formattedCertNum,
            onDismiss = viewModel::onChangePinCodeDialogState,
            onConfirm = viewModel::issueCredit
        )
    // "Not now" closes the dialog and also leaves the screen through onGoBack, while "Yes" and an
    // outside dismiss only change the dialog state and keep the user on the form.
    if (showAcceptedLimitDialog) {
        IpakBaseComposeDialog(
            dialogState = DialogState.CustomDialog(
                myIcon = ComposeDialogIcon.NotificationDialogIcon,
                myTitle = (stringResource(R.string.accepted)),
                mySubtitle = with(formattedMaxAmount.space("UZS")) {
                    buildAnnotatedString {
                        // The formatted amount, for example "5 000 000 UZS", is substituted into
                        // the localized sentence, so its position depends on the translation.
                        val limitText = stringResource(R.string.accepted_limit_with_amount, this@with)
                        // The substituted amount is located in the finished sentence so that the
                        // accent style covers exactly it. If it starts at index 20, the span runs
                        // from 20 to 33 for that 13-character amount.
                        val startAppendPos = limitText.indexOf(this@with)
                        append(limitText)
                        addStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.accent),
                                fontWeight = FontWeight.Bold,
                            ),
                            start = startAppendPos,
                            end = startAppendPos + this@with.length
                        )
                    }
                }.text,
                myButtonOrientation = ComposeDialogButtonOrientation.HORIZONTAL,
                myButtons = listOf(
                    IpakComposeButtonState.WhiteButton(
                        text = stringResource(R.string.not_now),
                        textEnabledColor = R.color.textSecondary,
                        onClick = {
                            viewModel.onChangeAcceptedLimitDialogState()
                            onGoBack()
                        },
                    ),
                    IpakComposeButtonState.WhiteButton(
                        text = stringResource(R.string.yes),
                        textEnabledColor = R.color.accent,
                        onClick = viewModel::onChangeAcceptedLimitDialogState,
                    ),
                ),
            ),
            onDismiss = viewModel::onChangeAcceptedLimitDialogState
        )
    }

    // The IME inset already contains the navigation bar, so only the difference is applied
    val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val navBarBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // This subtracts the navigation bar from the keyboard inset. With a 300dp keyboard inset and a
    // 48dp navigation bar the column is lifted by 252dp; with the keyboard hidden the inset is
    // 0dp, which is not greater, so no padding is added.
    val realImeBottomPadding = if (imeBottomPadding > navBarBottomPadding) imeBottomPadding - navBarBottomPadding else 0.dp

    // Runs once for the life of this composition. The child coroutine is cancelled automatically
    // when the screen leaves composition.
    LaunchedEffect(true) {
        launch {
            // Each success event triggers navigation back. collectLatest cancels a still-running
            // handler if a new event arrives.
            viewModel.onCreditIssueSuccess.collectLatest { onGoBack() }
        }
    }

    // The bottom padding moves the submit button above the keyboard together with the list.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.white))
            .padding(bottom = realImeBottomPadding),
    ) {
        // weight(1f) gives the list all height left over after the button, so the button stays
        // pinned at the bottom while the form scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(top = 16.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A shared base modifier. Items chain extra padding onto it, which creates new
            // modifiers and leaves this one unchanged.
            val paddingModifier = Modifier.padding(horizontal = 16.dp)
            item {
                IpakComposeText(
                    modifier = paddingModifier,
                    text = stringResource(R.string.fill_out_application),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            item {
                IpakComposeText(
                    modifier = paddingModifier.padding(top = 20.dp, bottom = 8.dp),
                    text = stringResource(R.string.accepted_limit),
                    color = colorResource(R.color.textSecondary),
                    fontSize = 16.sp
                )
            }

            item {
                IpakComposeText(
                    modifier = paddingModifier,
                    text = formattedMaxAmount.space("UZS"),
                    color = colorResource(R.color.accent),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // The field shows the view model's text and sends every edit to setAmount. A non-null
            // validation message both marks the field as an error and appears beneath it as
            // supporting text. Input is capped at 11 characters.
            item {
                IpakComposeTextField(
                    modifier = paddingModifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                    text = amountText,
                    onChangeText = viewModel::setAmount,
                    placeholder = stringResource(R.string.enter_loan_amount),
                    isError = errorValidationMessage.isNotNull(),
                    inputType = IpakComposeInputType.AMOUNT,
                    supportingText = errorValidationMessage,
                    maxCharactersCount = 11
                )
            }

            item {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each chip shows the hint formatted with "UZS", but a tap sends the
                    // unformatted hint value to setHintAmount. With no mainData the row is empty.
                    items(mainData?.amountHints.orEmpty()) {
                        IpakComposeText(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(colorResource(R.color.grey_100))
                                .clickable { viewModel.setHintAmount(it) }
                                .padding(horizontal = 8.dp, vertical = 6.dp),
                            text = it.separateAmount().space("UZS"),
                            fontSize = 12.sp,
                            color = colorResource(R.color.textSecondary)
                        )
                    }
                }
            }

            item {
                // The options are the payment dates from mainData, or an empty list before it
                // loads. The chosen value is kept in the view model through setSelectedDate.
                IpakComposeDropDown(
                    modifier = Modifier.padding(16.dp),
                    params = mainData?.paymentDates.orEmpty(),
                    selected = selectedDate,
                    placeholder = stringResource(R.string.date_of_payment),
                    onChangeValue = viewModel::setSelectedDate
                )
            }

            // Each term item gets 16dp below it, except the last one, which gets 0dp, because the
            // list's own 20dp bottom content padding already spaces the end.
            val terms = mainData?.terms.orEmpty()
            items(terms) {
                IconWithKeyValueComponent(
                    modifier = paddingModifier.padding(
                        bottom = if (
                            terms.indexOf(it) == terms.lastIndex
                        )
                            0.dp
                        else
                            16.dp
                    ),
                    icon = IconWithKeyValueComponentIconType.AsyncImage(it.icon),
                    key = it.key,
                    value = it.value
                )
            }
        }

        // The button is enabled only while paramsValidated is true, and it shows a loading state
        // while viewState.loading is set.
        IpakComposeButton(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp),
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(R.string.apply_for_loan),
                btnEnabled = validateParams,
                loading = viewState.loading,
                onClick = viewModel::onButtonClick
            )
        )

    }
    // When viewState carries an error, it is given to the activity's handler together with
    // clearState as its callback.
    viewState.error?.also { error ->
        activity.HandleError(error) {
            viewModel.clearState()
        }
    }
}
