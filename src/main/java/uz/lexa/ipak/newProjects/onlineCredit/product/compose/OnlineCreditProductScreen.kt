/*
 * Shows a credit product to the user and takes them from reading its terms, through accepting the
 * loan offer, to a pending-application screen. It collects the view model's state flows and asks
 * for the products once, on first composition. It then shows one of three things: a spinner, the
 * product details with an acceptance row and a continue button, or the pending screen. The
 * operating-day dialog and error handling sit over whichever of these is shown. Checkbox taps and
 * the continue button call back into the view model, and offer-link taps go to onClickOffer.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package uz.lexa.ipak.newProjects.onlineCredit.product.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.checkBox.IpakComposeCheckbox
import uz.lexa.ipak.core.commonComposables.checkBox.IpakComposeCheckboxParams
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.iconKeyValue.IconWithKeyValueComponent
import uz.lexa.ipak.core.commonComposables.iconKeyValue.IconWithKeyValueComponentIconType
import uz.lexa.ipak.core.commonComposables.progress.IpakComposeProgressComponent
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.isNull
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.onlineCredit.product.OnlineCreditProductViewModel
import uz.lexa.ipak.newProjects.onlineCredit.product.compose.composables.OnlineCreditBannerComponent
import uz.lexa.ipak.online.credit.ui.R

/**
 * Callers must host this screen in a BaseComposeActivity, because it casts the local context to
 * that type to handle errors.
 */
@Composable
fun OnlineCreditProductScreen(
    viewModel: OnlineCreditProductViewModel,
    onClickOffer: (String) -> Unit,
    onGoBack: () -> Unit
) {

    // Each collectAsState call makes the screen recompose whenever its flow emits, so every branch
    // below reads the latest view-model values.
    val viewState by viewModel.viewState.collectAsState()
    val onlineCreditProducts by viewModel.creditProducts.collectAsState()
    val operDayDialogShown by viewModel.operDayDialogShown.collectAsState()
    val offerAccepted by viewModel.offerAccepted.collectAsState()
    val applicationCreated by viewModel.applicationCreated.collectAsState()
    val activity = LocalContext.current as BaseComposeActivity

    // The key is a constant, so products are requested once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.getProducts()
    }

    // Both the button and dismissing the dialog call changeOperDayDialog on the view model, so the
    // dialog's visibility is owned by the view model's flag.
    if (operDayDialogShown) {
        IpakBaseComposeDialog(
            dialogState = DialogState.InfoDialog(
                myIcon = ComposeDialogIcon.NotificationDialogIcon,
                myTitle = stringResource(id = R.string.closed_operation_day),
                mySubtitle = stringResource(id = R.string.closing_operation_day),
                button = IpakComposeButtonState.WhiteButton(
                    text = stringResource(id = R.string.its_clear),
                    textEnabledColor = R.color.accent,
                    onClick = viewModel::changeOperDayDialog
                )
            ),
            onDismiss = viewModel::changeOperDayDialog
        )
    }

    // The checkbox never toggles itself. When the offer is already accepted, a tap calls back into
    // the view model. Otherwise it opens the offer, and passes an empty string if products or the
    // link are still null.
    val onContinueClick: () -> Unit = {
        if (offerAccepted) viewModel.changeOfferAcceptedState()
        else {
            onClickOffer(onlineCreditProducts?.offerLink.orEmpty())
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The spinner replaces the content only when nothing has loaded yet. Once products exist,
        // a reload keeps the list on screen and shows loading on the button instead.
        if (onlineCreditProducts.isNull() && viewState.loading) {
            IpakComposeProgressComponent()
        } else if (applicationCreated.not()) {
            // weight(1f) makes the list fill the space left in the column, which keeps the
            // continue button below it at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(top = 24.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // The headline is added only when the products carry a maximum amount.
                onlineCreditProducts?.maxAmount?.let {
                    item {
                        // The formatted amount is inserted into the localized template, and its
                        // position is then found in the result. For example, if it starts at index
                        // 10 and is 8 characters long, the accent colour covers 10 to 18.
                        val myCurrency = it.space("UZS")
                        val text = stringResource(R.string.get_up_to_amount, myCurrency)
                        val from = text.indexOf(myCurrency)
                        // This holds a length, not an end index, which is why the style's end is
                        // computed as from plus to.
                        val to = myCurrency.length
                        val annotationString = buildAnnotatedString {
                            append(text)
                            addStyle(
                                style = SpanStyle(colorResource(R.color.accent)),
                                start = from,
                                end = from + to
                            )
                        }
                        IpakComposeText(
                            text = annotationString,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // The banner is always added, falling back to empty strings for a missing image or
                // name.
                item {
                    OnlineCreditBannerComponent(
                        image = onlineCreditProducts
                            ?.productBanner
                            ?.background
                            .orEmpty(),
                        text = onlineCreditProducts
                            ?.productBanner
                            ?.name
                            .orEmpty()
                    )
                }

                // Each term becomes one icon row, and a null term list adds no rows.
                items(onlineCreditProducts?.terms ?: emptyList()) {
                    IconWithKeyValueComponent(
                        key = it.key,
                        value = it.value,
                        icon = IconWithKeyValueComponentIconType.AsyncImage(it.icon)
                    )
                }

                // The acceptance row exists only when the products carry an offer link, and that
                // link becomes the annotation's target.
                onlineCreditProducts?.offerLink?.let { offerLink ->
                    item {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The checked state mirrors offerAccepted, and clicks go through
                            // onContinueClick rather than the checkbox's own handling.
                            IpakComposeCheckbox(
                                modifier = Modifier
                                    .clickable(onClick = onContinueClick),
                                param = IpakComposeCheckboxParams(
                                    checked = offerAccepted
                                )
                            )

                            val words = stringResource(id = R.string.read_and_accept_online_loan_offer)
                            val substring = stringResource(R.string.read_and_accept)
                            // The shorter phrase is located inside the full sentence, so only that
                            // part gets styled and linked.
                            val startIndex = words.indexOf(substring)
                            val annotatedString = buildAnnotatedString {
                                append(words)
                                addStyle(
                                    style = SpanStyle(
                                        color = colorResource(R.color.accent),
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    start = startIndex,
                                    end = startIndex + substring.length,
                                )
                                // The URL annotation covers the same range as the underline, so
                                // the tap handler below can find it from a character offset.
                                addUrlAnnotation(
                                    UrlAnnotation(offerLink),
                                    start = startIndex,
                                    end = startIndex + substring.length,
                                )
                            }

                            // Taps on characters outside the annotated range find no annotation
                            // and do nothing.
                            ClickableText(
                                text = annotatedString,
                                style = TextStyle(
                                    color = colorResource(id = R.color.textSecondary),
                                    fontSize = 15.sp
                                ),
                                onClick = { offset ->
                                    // Open the offer link when the underlined part is tapped
                                    annotatedString
                                        .getUrlAnnotations(start = offset, end = offset)
                                        .firstOrNull()
                                        ?.let { annotation ->
                                            onClickOffer(annotation.item.url)
                                        }
                                }
                            )
                        }
                    }
                }
            }

            // The button is enabled only after the offer is accepted. It reuses the shared loading
            // flag and requests the config through the view model.
            IpakComposeButton(
                modifier = Modifier.padding(bottom = 20.dp),
                state = IpakComposeButtonState.GreenButton(
                    text = stringResource(id = R.string.bt_continue),
                    btnEnabled = offerAccepted,
                    loading = viewState.loading,
                    onClick = viewModel::getConfig
                )
            )
        } else {
            // Once an application has been created, the pending screen replaces both the list and
            // the button, and gets the back callback.
            OnlineCreditPendingScreen(onGoBack)
        }
    }

    // While the view state holds an error, the activity's error handling is composed on top of the
    // screen, with onGoBack as its action.
    viewState.error?.let { error ->
        activity.HandleError(
            throwable = error,
            onClickListener = onGoBack
        )
    }

}
