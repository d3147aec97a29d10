/*
 * Shows a four-digit PIN entry screen for assigning a corporate card PIN, driven entirely by the
 * view model's state flows. The view state, the entered digits, the retry value, the error message
 * and the keypad items are collected as Compose state, so each emission recomposes the layout.
 * Errors go to the hosting activity's handler, which calls clearState. A separate success stream
 * calls onSuccess.
 */
package uz.lexa.ipak.newProjects.corporateCards.assignPin.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.fPinCode.internal.PinCodeButton
import uz.lexa.ipak.fPinCode.internal.PinCodePointer
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.corporateCards.assignPin.CorporateCardAssignPinViewModel

@Composable
fun CorporateCardAssignPinScreen(
    viewModel: CorporateCardAssignPinViewModel,
    onSuccess: () -> Unit
) {
    val viewState by viewModel.viewState.collectAsState()
    val pinCode by viewModel.pinCode.collectAsState()
    val retryPinCode by viewModel.retryPinCode.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val uiParams by viewModel.uiParams.collectAsState()
    // The cast throws ClassCastException if the screen is hosted by anything other than a
    // BaseComposeActivity.
    val activity = LocalContext.current as BaseComposeActivity


    // Errors
    viewState.error?.let { activity.HandleError(it, viewModel::clearState) }

    // The constant key starts collection once when the screen enters composition, so
    // recompositions do not restart it, and cancels it when the screen leaves.
    LaunchedEffect(true) {
        viewModel.onAssignPinSuccess.collectLatest {
            onSuccess.invoke()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 1, 2 and 2 split the height left by the other children: 100dp left gives 20dp
        // above the title and 40dp above and below the pointer.
        Spacer(Modifier.weight(1f))
        // The title switches to the retry prompt once retryPinCode is no longer empty.
        IpakComposeText(
            text = stringResource(id = if (retryPinCode == "") R.string.enter_pin else R.string.retry_pin),
            modifier = Modifier.padding(horizontal = 36.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(2f))
        // The pointer shows pinCode.length of four slots as filled, and shakes while
        // viewState.loading is true.
        PinCodePointer(
            count = 4,
            filled = pinCode.length,
            error = errorMessage,
            shake = viewState.loading
        )
        Spacer(Modifier.weight(2f))
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(
                start = 50.dp,
                end = 50.dp,
                bottom = 40.dp,
                top = 10.dp
            ),
            verticalArrangement = Arrangement.spacedBy(space = 30.dp, alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(space = 30.dp, alignment = Alignment.CenterHorizontally)
        ) {
            items(uiParams) {
                // The second argument is false while loading, so it goes to each key as the
                // opposite of the loading flag.
                PinCodeButton(it, !viewState.loading)
            }
        }
    }

}
