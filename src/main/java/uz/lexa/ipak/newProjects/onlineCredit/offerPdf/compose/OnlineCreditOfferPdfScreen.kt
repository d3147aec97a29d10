/*
 * Shows a credit offer PDF loaded from a remote link, with an accept control placed at the bottom
 * end once loading finishes. The view model's offer link feeds the reader state. The reader's lazy
 * list state decides whether the control is expanded, and a remembered callback scrolls that list
 * to its end. Until the document reports loaded, a progress indicator is drawn instead of the
 * control.
 */
package uz.lexa.ipak.newProjects.onlineCredit.offerPdf.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.commonComposables.progress.IpakComposeProgressComponent
import uz.lexa.ipak.core.utils.pdf.pdfReader.ResourceType
import uz.lexa.ipak.core.utils.pdf.pdfReader.VerticalPDFReader
import uz.lexa.ipak.core.utils.pdf.pdfReader.rememberVerticalPdfReaderState
import uz.lexa.ipak.newProjects.onlineCredit.offerPdf.OnlineCreditOfferPdfViewModel
import uz.lexa.ipak.newProjects.onlineCredit.offerPdf.composables.OnlineCreditPdfOfferExpandedButtonComponent
import uz.lexa.ipak.online.credit.ui.R

@Composable
fun OnlineCreditOfferPdfScreen(viewModel: OnlineCreditOfferPdfViewModel, onAcceptOffer: () -> Unit) {
    // collectAsState recomposes the screen whenever the view model emits a new link, and each
    // value is passed as the remote resource.
    val offerLink = viewModel.offerLink.collectAsState().value
    val pdfState = rememberVerticalPdfReaderState(
        ResourceType.Remote(url = offerLink),
        isZoomEnable = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Scrolls the reader to the end of the document
    val goToBottom: () -> Unit = remember(coroutineScope, pdfState) {
        {
            // The scroll animation suspends, so it runs in the composition's scope, which is
            // cancelled when the screen leaves composition.
            coroutineScope.launch {
                // The target index is the page count itself, so the scroll aims at the final end
                // of the list.
                pdfState.lazyState.animateScrollToItem(pdfState.pdfPageCount)
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.bg_pdf)),
        contentAlignment = Alignment.BottomEnd
    ) {
        VerticalPDFReader(
            pdfState,
            modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.bg_pdf)),
            contentPadding = PaddingValues(
                start = 18.dp,
                top = 74.dp,
                end = 18.dp,
                bottom = 18.dp
            ),
        )

        // The control is hidden until loading finishes, because its expanded state reads the
        // reader's scroll position.
        if (pdfState.isLoaded()) {
            // The control expands once the list cannot scroll forward, meaning the reader is at
            // the end. Tapping the gif jumps to the end, and tapping the button accepts the offer.
            OnlineCreditPdfOfferExpandedButtonComponent(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                expanded = !pdfState.lazyState.canScrollForward,
                onClickGif = goToBottom,
                onClickButton = onAcceptOffer
            )
        }
    }

    // The indicator is composed after the Box, so it draws over the reader while loading.
    if (!pdfState.isLoaded()) {
        IpakComposeProgressComponent()
    }

}
