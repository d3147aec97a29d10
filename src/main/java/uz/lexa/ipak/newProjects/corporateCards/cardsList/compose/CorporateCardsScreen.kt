/*
 * Shows the corporate card list with pull-to-refresh, plus the dialogs and bottom sheets around
 * it, all driven by flags held in CorporateCardsViewModel. Each view model StateFlow is collected
 * into Compose state. The screen reads these flags and calls view model methods to change them,
 * and keeps no visibility state of its own. On first composition it loads the cards and passes any
 * emitted activation parameters to onActivateCard. Action sheet entries hand the selected card to
 * navigation callbacks or open the deactivate confirmation.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.newProjects.corporateCards.cardsList.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.core.commonComposables.bottomSheet.IpakComposeBottomSheet
import uz.lexa.ipak.core.commonComposables.bottomSheet.support.IpakComposeSupportBottomSheet
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCard
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardType
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogButtonOrientation
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.newProjects.corporateCards.activation.model.ActivateCorporateCardNavigationParams
import uz.lexa.ipak.newProjects.corporateCards.cardsList.CorporateCardsViewModel
import uz.lexa.ipak.newProjects.corporateCards.cardsList.compose.composables.CorporateCardActionSheetContent
import uz.lexa.ipak.screens.BaseNavActivity

/**
 * Navigation goes out through the two callbacks and the host activity, so this composable only
 * decides what is visible and which view model method each tap calls.
 */
@Composable
fun CorporateCardsScreen(viewModel: CorporateCardsViewModel, onActivateCard: (ActivateCorporateCardNavigationParams) -> Unit, onFillCard: (IpakComposeDebitCardModel?) -> Unit) {
    val viewState by viewModel.viewState.collectAsState()
    val cardsList by viewModel.cardsList.collectAsState()
    val selectedCard by viewModel.selectedCard.collectAsState()

    val activateDialogShown by viewModel.activateDialogShown.collectAsState()
    val deactivateDialogShown by viewModel.deactivateDialogShown.collectAsState()
    val phoneNotLinkedDialogShown by viewModel.phoneNotLinkedDialogShown.collectAsState()

    val showCardActionsModal by viewModel.showCardActionsModal.collectAsState()
    val showSupportModal by viewModel.showSupportModal.collectAsState()

    val showActivationSuccessDialog by viewModel.showActivationSuccessDialog.collectAsState()

    // The same loading flag drives the spinner here and the PullRefreshIndicator below. A pull
    // calls getCorporateCards, which is expected to set loading while it works.
    val state = rememberPullRefreshState(viewState.loading, viewModel::getCorporateCards)
    // The screen must be hosted in BaseNavActivity. This cast fails in any other context, and the
    // activity is needed for name editing and error handling.
    val activity = LocalContext.current as BaseNavActivity

    // The constant key means this block runs once when the screen enters composition, not on each
    // recomposition. Two child coroutines let the activation flow be collected while the initial
    // load is still running.
    LaunchedEffect(key1 = true) {
        launch { viewModel.getCorporateCards() }
        // Null emissions are skipped, so only real navigation parameters reach onActivateCard.
        // collectLatest drops a pending delivery if a newer value arrives.
        launch { viewModel.onSuccessActivationRequest.collectLatest { it?.let(onActivateCard) } }
    }

    // The list is rebuilt on every recomposition, so each lambda captures the selectedCard of that
    // composition. The entries are fill, rename and deactivate, and the sheet shows them in that
    // order.
    val bottomSheetActionItems = listOf(Pair(stringResource(id = R.string.fill_corporate_card)) {
        viewModel.changeModalVisibility()
        onFillCard.invoke(selectedCard)
    }, Pair(stringResource(id = R.string.edit_corporate_card_name)) {
        viewModel.changeModalVisibility()
        activity.goToActivateChangeCorpCardName(selectedCard)
    }, Pair(stringResource(id = R.string.deactivate_corporate_card)) {
        // The deactivate dialog flag is set before the sheet is closed. The confirmation therefore
        // takes over as the action sheet goes away.
        viewModel.changeDeactivateDialogVisibility(true)
        viewModel.changeModalVisibility()
    })

    if (activateDialogShown) IpakBaseComposeDialog(
        dialogState = DialogState.WarningDialog(
            ComposeDialogIcon.NotificationDialogIcon, stringResource(id = R.string.need_to_activate_corporate_card),
            stringResource(id = R.string.want_to_activate_corporate_card), myButtons = listOf(
                IpakComposeButtonState.WhiteButton(stringResource(id = R.string.no)) {
                    viewModel.changeActivateDialogVisibility()
                },
                IpakComposeButtonState.WhiteButton(stringResource(id = R.string.yes), textEnabledColor = R.color.accent) {
                    // Confirming does not close this dialog here. Hiding it is left to
                    // activateCard in the view model.
                    viewModel.activateCard()
                }), myButtonOrientation = ComposeDialogButtonOrientation.HORIZONTAL
        ), onDismiss = { viewModel.changeActivateDialogVisibility() })

    // Here "yes" comes first and confirms deactivation, while the accented "no" only hides the
    // dialog.
    if (deactivateDialogShown) IpakBaseComposeDialog(
        dialogState = DialogState.WarningDialog(
            myTitle = stringResource(id = R.string.want_to_deactivate_corporate_card),
            mySubtitle = stringResource(id = R.string.can_reactivate_again), myButtons = listOf(
                IpakComposeButtonState.WhiteButton(stringResource(id = R.string.yes)) {
                    viewModel.onDeactivateCard()
                },
                IpakComposeButtonState.WhiteButton(stringResource(id = R.string.no), textEnabledColor = R.color.accent) {
                    viewModel.changeDeactivateDialogVisibility()
                }), myButtonOrientation = ComposeDialogButtonOrientation.HORIZONTAL
        ), onDismiss = { viewModel.changeDeactivateDialogVisibility() })

    if (phoneNotLinkedDialogShown) {

        // The subtitle names UZCARD instructions for UZCARD and UZCARDMIR cards. Any other type,
        // or a null selectedCard, falls through to the Humo text.
        val dialog = DialogState.WarningDialog(
            ComposeDialogIcon.WarningDialogIcon,
            stringResource(id = R.string.sms_not_linked_to_card),
            stringResource(id = when (selectedCard?.cardType) {
                IpakComposeDebitCardType.UZCARD, IpakComposeDebitCardType.UZCARDMIR -> R.string.link_sms_to_card_uzcard
                else -> R.string.link_sms_to_card_humo
            }),
            listOf(IpakComposeButtonState.WhiteButton(stringResource(id = R.string.clear), textEnabledColor = R.color.accent) {
                viewModel.changePhoneNotLinkedDialogVisibility()
            }))

        IpakBaseComposeDialog(dialog, onDismiss = { viewModel.changePhoneNotLinkedDialogVisibility() })
    }

    // The button and an outside dismiss both call the same toggle, so either one hides the success
    // dialog.
    if (showActivationSuccessDialog) IpakBaseComposeDialog(
        dialogState = DialogState.SuccessDialog(
            myTitle = stringResource(id = R.string.card_activated_successfully),
            button = IpakComposeButtonState.WhiteButton(
                text = stringResource(id = R.string.clear), textEnabledColor = R.color.accent,
                onClick = { viewModel.changeActivationSuccessDialogVisibility() })
        ), onDismiss = { viewModel.changeActivationSuccessDialogVisibility() })

    // The sheet's dismiss uses the same visibility toggle that each action item calls before
    // acting.
    if (showCardActionsModal) IpakComposeBottomSheet(headerTitle = stringResource(id = R.string.select_an_action),
        onDismiss = { viewModel.changeModalVisibility() },
        content = { CorporateCardActionSheetContent(bottomSheetActionItems) })

    if (showSupportModal) IpakComposeSupportBottomSheet { viewModel.changeSupportModalVisibility() }

    Box(modifier = Modifier.pullRefresh(state)) {
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {

            // The placeholder is shown only when there are no cards and nothing is loading. For
            // example, an empty list with loading true shows just the refresh indicator, so the
            // empty message does not flash during a reload.
            if (cardsList.isNullOrEmpty() && !viewState.loading) item { CardEmptyState() }

            // Null entries add no items.
            items(cardsList.filterNotNull()) { IpakComposeDebitCard(it, onClickCard = viewModel::onClickCard) }

        }
        // The indicator is declared after the list inside the Box, so it is drawn on top of the
        // cards at the top center.
        PullRefreshIndicator(viewState.loading, state, Modifier.align(Alignment.TopCenter))
    }

    // This runs during composition whenever error is non-null. The activity's handler gets a
    // callback that calls clearState, which is expected to reset the error.
    viewState.error?.let { activity.HandleError(it) { viewModel.clearState() } }
}
