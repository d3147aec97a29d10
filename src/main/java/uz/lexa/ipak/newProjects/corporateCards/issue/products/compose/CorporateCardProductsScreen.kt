/*
 * Shows a corporate card product picker: a pager of cards, the selected card's name, its detail
 * rows separated by dividers, and a bottom button that opens the issue screen for that card. The
 * view model's three state flows are collected as Compose state, so each emission recomposes the
 * screen. The pager reports a choice to onSelectCard, and the name, rows and next action read
 * selectedCard. The loading and error checks come after the main column, and the error handler
 * goes back when clicked.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.loading.FullScreenLoading
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsRouter
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardUiParams
import uz.lexa.ipak.newProjects.corporateCards.issue.products.CorporateCardProductsViewModel
import uz.lexa.ipak.newProjects.corporateCards.issue.products.compose.components.CorporateCardProductKeyValueComponent
import uz.lexa.ipak.newProjects.corporateCards.issue.products.compose.components.CorporateCardProductsPagerComponent

@Composable
internal fun CorporateCardProductsScreen(
    viewModel: CorporateCardProductsViewModel
) {
    // viewState drives only the loading indicator and error handling, and uiParams feeds only the
    // pager.
    val viewState by viewModel.viewState.collectAsState()
    val uiParams by viewModel.uiParams.collectAsState()
    val selectedCard by viewModel.selectedCard.collectAsState()

    // This cast throws if the hosting activity is not a BaseComposeActivity. The later cast to
    // CorporateCardsRouter inside onNextClick fails only when the button is clicked.
    val ctx = LocalContext.current as BaseComposeActivity
    // With no selected card, or with null details, the list is empty, so only the pager, an empty
    // name and the button are drawn.
    val selectedProductList = selectedCard?.details.orEmpty()
    val nextTxt = stringResource(R.string.next)
    // With no selected card the issue screen still opens, with empty strings and a null fee. The
    // card's emissionFee is passed on as emissionFee.
    val onNextClick = { (ctx as CorporateCardsRouter).goToIssueCorporateCard(
        IssueCorporateCardUiParams(
            product = selectedCard?.product.orEmpty(),
            name = selectedCard?.cardName.orEmpty(),
            coverImage = selectedCard?.cardCoverImage.orEmpty(),
            emissionFee = selectedCard?.emissionFee
        )
    ) }
    Column {
        // weight(1f) gives the list the height the button leaves, which keeps the button at the
        // bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // The pager gets the whole uiParams and passes each user selection to
                // viewModel.onSelectCard.
                CorporateCardProductsPagerComponent(uiParams, viewModel::onSelectCard)
            }
            item {
                IpakComposeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 28.dp)
                        .padding(bottom = 16.dp),
                    text = selectedCard?.cardName.orEmpty(),
                    color = colorResource(R.color.app_dark_10),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Items are addressed by position with no stable key, so changing the selected card
            // replaces the rows by index.
            items(selectedProductList.size) { index ->
                selectedProductList[index].also { productKeyValue ->
                    CorporateCardProductKeyValueComponent(
                        modifier = Modifier.padding(horizontal = 28.dp),
                        param = productKeyValue
                    )
                    val itemIndex = selectedProductList.indexOf(productKeyValue)
                    // Dividers appear only between rows. For example, three distinct details give
                    // dividers under rows 0 and 1 but none under row 2.
                    if (itemIndex != selectedProductList.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 28.dp, vertical = 12.dp),
                            color = colorResource(R.color.app_dark_2)
                        )
                    }
                }
            }
        }
        IpakComposeButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 30.dp),
            state = IpakComposeButtonState.GreenButton(
                text = nextTxt,
                onClick = onNextClick
            )
        )
    }

    // Loading and error are checked separately, so both can show at once. The error handler's
    // click sends a back press through the activity's dispatcher.
    if (viewState.loading) FullScreenLoading()
    viewState.error?.let { error ->
        ctx.HandleError(error, onClickListener = { ctx.onBackPressedDispatcher.onBackPressed() })
    }
}
