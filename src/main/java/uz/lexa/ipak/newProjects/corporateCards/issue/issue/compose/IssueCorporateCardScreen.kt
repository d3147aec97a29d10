/*
 * Renders the corporate card issue form and its overlays, all driven by flows of
 * IssueCorporateCardViewModel that are collected as Compose state, so any change in the view model
 * recomposes the screen. Boolean flags from the view model decide whether the branch sheet, fee
 * account sheet, PIN dialog or no-fee-account dialog is drawn, and a non-null issue id shows the
 * success dialog. User input flows back through view model methods, which update those same flows.
 * The expected order is: enter a phone number, pick a region branch and a fee account, then tap
 * sign once the view model's validated flag enables the button. That opens the PIN dialog, whose
 * confirmation calls signIssueCard; loading and error overlays are handled last.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.core.commonComposables.bottomSheet.IpakComposeBottomSheet
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.loading.FullScreenLoading
import uz.lexa.ipak.core.commonComposables.pinCodeDialog.IpakComposePinCodeDialog
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeInputType
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.IssueCorporateCardViewModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.components.IssueCorporateCardBranchesComponent
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.components.IssueCorporateCardModelShowerButton
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.components.IssueCorporateCardChooseAccountScreen

@Composable
fun IssueCorporateCardScreen(viewModel: IssueCorporateCardViewModel){
    // The screen must be hosted in a BaseComposeActivity, because it needs that activity's
    // fragment manager, back dispatcher and HandleError; in any other host the cast throws.
    val context = LocalContext.current as BaseComposeActivity
    // Each collectAsState is read through .value further down, so every emission from the view
    // model recomposes the parts that read it.
    val viewState = viewModel.viewState.collectAsState()
    val branchesList = viewModel.branchesList.collectAsState()
    val openBranchesList = viewModel.showBranchesBottomSheet.collectAsState()
    val issueId = viewModel.issueCardId.collectAsState()
    val phoneNumber = viewModel.phoneNumber.collectAsState()
    val regionBranch = viewModel.selectedBranch.collectAsState()
    val openPinCodeDialog = viewModel.showPinCodeDialog.collectAsState()
    val inputFieldChecked = viewModel.validated.collectAsState()
    val openFeeAccountSheet = viewModel.chooseFeeAccountState.collectAsState()
    val accountItemList = viewModel.accountsList.collectAsState()
    val selectedAccount = viewModel.selectedAccount.collectAsState()
    val showNoFeeAccountDialog = viewModel.showNoFeeAccountDialog.collectAsState()

    if (openBranchesList.value) {
        IpakComposeBottomSheet(
            headerTitle = stringResource(R.string.region),
            onDismiss = viewModel::changeBranchesBottomSheetState
        ) { animateToDismiss ->
            IssueCorporateCardBranchesComponent(branchesList.value) { branchParams ->
                viewModel.onSelectBranch(branchParams)
                // The branch is reported first, and then the sheet is asked to close through its
                // own dismiss animation instead of the flag being dropped at once.
                animateToDismiss()
            }
        }
    }

    // If the account list is still null, the sheet opens with only its header and no items.
    if (openFeeAccountSheet.value) {
        IpakComposeBottomSheet(
            modifier = Modifier.systemBarsPadding(),
            headerTitle = stringResource(R.string.curpur_acc_cl_sum),
            onDismiss = viewModel::hideChooseFeeAccount
        ) { animateToDismiss ->
            accountItemList.value?.let { list ->
                IssueCorporateCardChooseAccountScreen(accountItems = list) {
                    viewModel.onSelectAccount(it)
                    animateToDismiss()
                }
            }
        }
    }

    if (openPinCodeDialog.value){
        // The certificate number is shown for the user to check before confirming, and
        // confirmation goes straight to signIssueCard.
        IpakComposePinCodeDialog(
            title = stringResource(id = R.string.confirm_issue_online_loan),
            certNumber = viewModel.formattedCertNum,
            onDismiss = viewModel::changePinCodeDialogState,
            onConfirm = viewModel::signIssueCard
        )
    }

    // A non-null issue id is the signal that signing succeeded; orEmpty only guards the subtitle
    // formatting.
    if (issueId.value.isNotNull()){
        IpakBaseComposeDialog(
            dialogState = DialogState.SuccessDialog(
                myTitle = stringResource(R.string.application_received),
                mySubtitle = stringResource(
                    R.string.application_put_in_progress,
                    issueId.value.orEmpty()
                ),
                button = IpakComposeButtonState.WhiteButton(
                    text = stringResource(R.string.clear),
                    onClick = {
                        viewModel.changeIssueSuccessDialog()
                        // Back past this screen and the products screen
                        context.supportFragmentManager.run { popBackStack(); popBackStack() }
                    }
                )
            )
        ) {
            // Dismissing without the button resets the dialog flag and goes back one step through
            // the back dispatcher, whereas the button pops two fragment entries.
            viewModel.changeIssueSuccessDialog()
            context.onBackPressedDispatcher.onBackPressed()
        }
    }

    if (showNoFeeAccountDialog.value) {
        // The button and an outside dismiss both call the same handler, so either way closes the
        // dialog.
        IpakBaseComposeDialog(
            dialogState = DialogState.InfoDialog(
                myIcon = ComposeDialogIcon.AttentionDialogIcon,
                myTitle = stringResource(R.string.sum_account_not_found),
                mySubtitle = stringResource(R.string.visit_bank_branch_to_open),
                button = IpakComposeButtonState.WhiteButton(
                    text = stringResource(R.string.its_clear),
                    textEnabledColor = R.color.text_primary_green,
                    onClick = viewModel::onDismissNoFeeAccountDialog
                )
            ),
            onDismiss = viewModel::onDismissNoFeeAccountDialog
        )
    }

    // Lift the content above the keyboard, without the part already covered by the navigation bar
    val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val navigationBarsBottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Worked example: with the keyboard at 300dp and the navigation bar at 48dp, the padding is
    // 252dp; with the keyboard closed the IME inset is 0, so the padding is 0dp rather than
    // negative.
    val bottomPadding = if (imeBottomPadding > navigationBarsBottomPadding) imeBottomPadding - navigationBarsBottomPadding else 0.dp

    // This bottom padding shrinks the column while the keyboard is open, so the weighted spacer
    // gives up height and the sign button rides above the keyboard.
    Column (modifier = Modifier
        .background(colorResource(id = R.color.white))
        .padding(horizontal = 16.dp)
        .padding(bottom = bottomPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally){
        // The cover image comes from the view model's params; when params is null the request gets
        // an empty string, and no image is shown.
        AsyncImage(
            modifier = Modifier
                .padding(top = 31.dp, bottom = 33.dp)
                .padding(horizontal = 16.dp)
                .size(width = 282.dp, height = 170.dp)
                .clip(RoundedCornerShape(12.dp)),
            model = ImageRequest.Builder(LocalContext.current).data(data = viewModel.params?.coverImage.orEmpty()).apply(block = fun ImageRequest.Builder.() {
                // The crossfade fades the image in once it loads, instead of swapping it abruptly.
                crossfade(true)
            }).build(),
            contentDescription = null, contentScale = ContentScale.Crop)
        Column(modifier = Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // When params is null, the card name falls back to an empty string, so the title row
            // stays but is blank.
            IpakComposeText(modifier = Modifier.fillMaxWidth(),
                text = viewModel.params?.name ?: "", color = colorResource(id = R.color.app_dark_10), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            IpakComposeText(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 6.dp), text = stringResource(R.string.data_for_issue_card), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // The field is disabled while a request is loading, so the phone number cannot change
            // mid-request; the supporting text shows the expected full international format.
            IpakComposeTextField(
                modifier = Modifier.fillMaxWidth(),
                text = phoneNumber.value,
                onChangeText = viewModel::changePhoneNumber,
                enabled = !viewState.value.loading,
                supportingText = "+998901234567",
                inputType = IpakComposeInputType.PHONE
            )
            // Until a branch is chosen, the button shows the generic region label as a
            // placeholder.
            IssueCorporateCardModelShowerButton(modifier = Modifier.padding(top = 16.dp),
                text = regionBranch.value?.name ?: stringResource(R.string.region),
                onClick = {viewModel.changeBranchesBottomSheetState(true)}
            )
            // The button shows the chosen account's accountId, or a prompt until one is selected;
            // the view model decides what a click opens.
            IssueCorporateCardModelShowerButton(modifier = Modifier.padding(top = 16.dp),
                text = selectedAccount.value?.accountId ?: stringResource(R.string.choose_fee_account),
                onClick = viewModel::onChooseFeeAccountClicked
            )
        }

        // The weighted spacer takes all leftover height, pushing the sign button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        // The button is enabled only while the view model's validated flag is true; tapping it
        // only opens the PIN dialog, and signing happens on confirmation there.
        IpakComposeButton(
            modifier = Modifier.padding(top = 12.dp, bottom = 30.dp),
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(R.string.act_swift_sign_1),
                btnEnabled = inputFieldChecked.value,
                onClick = { viewModel.changePinCodeDialogState(true) }
            )
        )
    }

    // The loader is emitted after the column, so it is drawn on top of the form and covers it.
    if (viewState.value.loading) {
        FullScreenLoading()
    }

    // With no branches loaded there is nothing to pick a region from, so acknowledging the error
    // leaves the screen; otherwise clearState removes the error and the user stays on the form.
    viewState.value.error?.let { message ->
        context.HandleError(
            throwable = message,
            onClickListener = {
                if (branchesList.value.isEmpty()) {
                    context.onBackPressedDispatcher.onBackPressed()
                } else viewModel.clearState()
            }
        )
    }
}
