/*
 * Shows a scrollable list of branches grouped under region headers, lets the user mark one branch,
 * and hands it to the caller only when the confirm button is pressed. The selection lives in
 * remembered state local to this composable. Tapping a branch name sets that state, the checkmark
 * follows it, and the button stays disabled until a branch is chosen. The list takes all height
 * left above the button.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardBranchesParams
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardRegionWithBranchesParams

@Composable
fun IssueCorporateCardBranchesComponent(
    branches: List<IssueCorporateCardRegionWithBranchesParams>,
    onSelectBranch: (IssueCorporateCardBranchesParams) -> Unit
) {
    // Starts as null and is set only by taps here, so the caller learns nothing until confirm; the
    // state is lost if this composable leaves composition.
    var selectedBranch: IssueCorporateCardBranchesParams? by remember {
        mutableStateOf(null)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weight makes the list fill the Column's leftover height, so the confirm button stays
        // below it instead of being pushed off screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
            contentPadding = PaddingValues(
                horizontal = 28.dp,
                vertical = 30.dp
            )
        ) {
            // Each region adds one header item and then one item per branch, flattened into one
            // lazy list; no keys are given, so items are tracked by position.
            branches.forEach { regionParams ->

                item {
                    IpakComposeText(
                        modifier = Modifier.padding(
                            top = if (branches.indexOf(regionParams) == 0) {
                                0.dp
                            } else {
                                32.dp
                            },
                            bottom = 16.dp
                        ),
                        text = regionParams.region,
                        color = colorResource(id = R.color.app_dark_10),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )

                }

                // Positions below come from indexOf, so a branch repeated within a region takes
                // the index of its first occurrence.
                items(regionParams.branches) { branch ->

                    val isCurrentBranchLast =
                        regionParams.branches.indexOf(branch) == regionParams.branches.lastIndex

                    // Padding narrows at the group edges. For three branches, the top and bottom
                    // pairs are (12,16), (16,16) and (16,12) dp.
                    val currentBranchTopPadding =
                        if (regionParams.branches.indexOf(branch) == 0) 12.dp else 16.dp
                    val currentBranchBottomPadding =
                        if (isCurrentBranchLast) 12.dp else 16.dp

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The click modifier comes before padding, so the padded area is also
                        // tappable; the checkmark image itself is not clickable.
                        IpakComposeText(
                            modifier = Modifier
                                .weight(1f)
                                .clickWithoutRipple {
                                    selectedBranch = branch
                                }
                                .padding(
                                    top = currentBranchTopPadding,
                                    bottom = currentBranchBottomPadding
                                ),
                            text = branch.name,
                            color = colorResource(id = R.color.app_dark_10),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )

                        // Uses equals, so any branch equal to the selected one shows the
                        // checkmark.
                        if (selectedBranch == branch) {

                            Image(
                                modifier = Modifier
                                    .size(21.dp),
                                painter = painterResource(id = R.drawable.ic_checked),
                                contentDescription = null
                            )

                        }


                    }

                    // Dividers separate branches within a region only; none is drawn after the
                    // last one, before the next header.
                    if (!isCurrentBranchLast) {
                        HorizontalDivider(
                            color = colorResource(id = R.color.app_dark_2)
                        )
                    }


                }

            }


        }

        // The two padding calls add up to 12dp top, 30dp bottom and 16dp on each side.
        IpakComposeButton(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    bottom = 30.dp
                )
                .padding(horizontal = 16.dp),
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(id = R.string.confirm),
                btnEnabled = selectedBranch.isNotNull()
            ) {
                // The callback is reached only with a non-null branch, even though the button is
                // already disabled while nothing is selected.
                selectedBranch?.let {
                    onSelectBranch(it)
                }
            }
        )

    }
}
