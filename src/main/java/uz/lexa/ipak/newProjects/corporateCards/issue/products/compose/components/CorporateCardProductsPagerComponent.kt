/*
 * Shows card product covers as a horizontally swipeable carousel of fixed-size cards, with the
 * current card centred on screen. It reports the settled page index to the caller through
 * onSelectIndex whenever the pager's current page changes.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import uz.lexa.ipak.newProjects.corporateCards.issue.products.model.CorporateCardProductsUiParams

@Composable
fun CorporateCardProductsPagerComponent(
    coverPages: List<CorporateCardProductsUiParams>,
    onSelectIndex: (Int) -> Unit
) {
    val cardWidth = 282.dp // Default card width
    val cardHeight = 170.dp // Default card height
    val configuration = LocalConfiguration.current
    // Padding each side is half the space left beside one card, which keeps the current card
    // centred; on a 360dp-wide screen, (360 - 282) / 2 = 39dp.
    val horizontalPadding = ((configuration.screenWidthDp - cardWidth.value) / 2).dp
    // Page count is read through a lambda, so the pager picks up changes in coverPages.size.
    val pagerState = rememberPagerState { coverPages.size }

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page (0) and then one value per page change.
        // onSelectIndex therefore runs once on first composition, before any swipe.
        snapshotFlow { pagerState.currentPage }.collect { index ->
            onSelectIndex(index)
        }
    }

    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 32.dp),
        pageSize = PageSize.Fixed(cardWidth),
        pageSpacing = 12.dp,
    ) {
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(coverPages.getOrNull(it)?.cardCoverImage)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
