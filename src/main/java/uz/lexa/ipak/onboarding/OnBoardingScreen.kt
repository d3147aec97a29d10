/*
 * Shows an onboarding flow with three parts: a horizontal pager with one content page per entry in
 * params, a row holding page indicators and an optional language opener, and a green action
 * button. The pager's current page drives the indicators. A local flag decides whether the
 * language bottom sheet is shown. The language choice and the button press are passed to the
 * caller's callbacks, so the screen keeps only the pager position and the sheet visibility.
 */
package uz.lexa.ipak.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.core.commonComposables.selectingLanguage.IpakLanguageBottomSheet
import uz.lexa.ipak.core.commonComposables.sheetOpener.IpakComposeSheetOpener
import uz.lexa.ipak.domain.local.LocalLanguageTypes
import uz.lexa.ipak.onboarding.internal.components.OnBoardingPagerContent
import uz.lexa.ipak.onboarding.internal.components.OnBoardingPagerIndicatorsComponent
import uz.lexa.ipak.onboarding.model.OnBoardingScreenType
import uz.lexa.ipak.onboarding.model.OnBoardingUiParams

@Composable
fun OnBoardingScreen(
    params: List<OnBoardingUiParams>,
    type: OnBoardingScreenType? = OnBoardingScreenType.START,
    types: LocalLanguageTypes?,
    onChangeLanguage: (LocalLanguageTypes) -> Unit,
    onClickNext: () -> Unit
) {
    // The page count is read through a lambda, so the pager follows changes in the size of params.
    // An empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { params.size })
    // This flag survives recomposition through remember. Both the opener and the sheet's dismiss
    // toggle it.
    var showBottomSheet by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // weight(1f) gives the pager all height left over by the indicator row and the button,
        // which pushes them to the bottom.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            OnBoardingPagerContent(params = params[index])
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp)
                .padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The indicators are fed currentPage, so they follow each swipe.
            OnBoardingPagerIndicatorsComponent(
                maxCount = params.size,
                currentIndex = pagerState.currentPage
            )
            // When types is null, no opener is drawn, and the check at the sheet below also keeps
            // the sheet hidden.
            types?.let {
                IpakComposeSheetOpener(
                    state = IpakComposeItemWithBackgroundState.TEXT(it.id.uppercase()),
                    text = it.title,
                    onClickBox = { showBottomSheet = !showBottomSheet }
                )
            }
        }

        // The title is register only for START, which is also the default. Any other type, null
        // included, gives continue. The button is always enabled, so onClickNext fires from any
        // page.
        IpakComposeButton(
            modifier = Modifier.padding(18.dp, 20.dp),
            state = IpakComposeButtonState.GreenButton(
                title = stringResource(id =
                    if (type==OnBoardingScreenType.START) R.string.register
                    else R.string.bt_continue
                ),
                enabled = true,
                onClick = onClickNext
            )
        )
    }
    // The sheet is emitted after the Column rather than inside it, so it is not placed by the
    // column layout.
    if (showBottomSheet && types != null) {
        IpakLanguageBottomSheet(
            types = types,
            onDismissRequest = { showBottomSheet = !showBottomSheet },
            onClickItem = onChangeLanguage
        )
    }
}
