/*
 * Renders a screen for renaming a corporate card. It reads the view model's flows as Compose
 * state, sends text edits and the save click back to the view model, and calls onSuccess on each
 * success event the view model emits. Errors in the view state are passed to the host activity,
 * which must be a BaseComposeActivity.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.R
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCard
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardNameViewModel

@Composable
fun ChangeCorporateCardScreen(viewModel: ChangeCorporateCardNameViewModel, onSuccess: () -> Unit) {
    val state = viewModel.viewState.collectAsState().value
    val card = viewModel.card.collectAsState().value
    val cardName = viewModel.cardName.collectAsState().value
    val canSave = viewModel.canSaveName.collectAsState().value
    // The cast throws ClassCastException if this screen is hosted by any other kind of context.
    val activity = LocalContext.current as BaseComposeActivity

    // The constant key starts this collector once, when the screen enters composition, so
    // recompositions do not restart it.
    LaunchedEffect(key1 = true) {
        viewModel.onSuccessChangeCardName.collectLatest {
            onSuccess()
        }
    }

    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 20.dp,
            end = 16.dp,
            bottom = 30.dp
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The card preview is drawn only when the card flow holds a value; the field and button
        // always render.
        if (card != null) {
            IpakComposeDebitCard(
                card = card,
                clickable = false
            ) {}
        }
        // The shown text comes back from cardName, so what appears on screen is whatever the view
        // model stores after setCardName.
        IpakComposeTextField(
            modifier = Modifier.fillMaxWidth(),
            text = cardName,
            placeholder = stringResource(R.string.enter_card_name_placeholder_text),
            onChangeText = viewModel::setCardName,
            maxCharactersCount = 30,
            maxLines = 1
        )
        // Enabled follows canSaveName, and state.loading drives the button's loading display.
        IpakComposeButton(
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(R.string.save),
                btnEnabled = canSave,
                loading = state.loading,
                onClick = viewModel::changeCardName
            )
        )
    }
    // Runs on every composition where the state holds an error, handing clearState over as the
    // callback.
    state.error?.let { activity.HandleError(it, viewModel::clearState) }
}
