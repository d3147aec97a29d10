/*
 * Renders a form for renaming a corporate card, with a card preview, a one-line name field and a
 * save button, all driven by flows from the view model. Typing goes to setCardName, and the button
 * calls changeCardName. The button's enabled and loading states follow canSaveName and the shared
 * view state. A success event calls onSuccess, and any error is handed to the hosting activity's
 * handler.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCard
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.f_base.state.BaseViewState
import uz.lexa.ipak.newProjects.corporateCards.changeName.ChangeCorporateCardNameViewModel

@Composable
fun ChangeCorporateCardNameScreen(viewModel: ChangeCorporateCardNameViewModel, onSuccess: () -> Unit) {
    // Each collectAsState recomposes the screen when its flow emits, and viewState carries both
    // the loading flag and the error.
    val viewState: BaseViewState by viewModel.viewState.collectAsState()
    val data by viewModel.card.collectAsState()
    val cardName by viewModel.cardName.collectAsState()
    val canSaveName by viewModel.canSaveName.collectAsState()

    // The cast throws if the screen is hosted by anything other than a BaseComposeActivity, which
    // HandleError below needs.
    val baseActivity = LocalContext.current as BaseComposeActivity

    // Keyed on a constant, so collection starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(true) {
        viewModel.onSuccessChangeCardName.collectLatest {
            onSuccess()
        }
    }

    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // No card preview is drawn until the view model emits a non-null card.
        data?.let { card ->
            IpakComposeDebitCard(card, false) {}
        }

        IpakComposeTextField(
            modifier = Modifier.fillMaxWidth(),
            text = cardName, maxCharactersCount = 30,
            label = stringResource(id = R.string.enter_card_name_placeholder_text),
            onChangeText = viewModel::setCardName,
            maxLines = 1
        )

        IpakComposeButton(
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(id = R.string.save),
                btnEnabled = canSaveName,
                loading = viewState.loading,
                onClick = viewModel::changeCardName
            )
        )
    }

    // This runs on every recomposition while an error is set, and clearState is passed so the
    // handler can reset it.
    viewState.error?.let { failure ->
        baseActivity.HandleError(failure, viewModel::clearState)
    }
}
