/*
 * Renders one detail row that pairs a product parameter's key with its value, side by side and
 * vertically centred. The preview below shows one sample row on a white background. The key uses a
 * lighter, smaller style than the value, so the value reads as the main figure.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.newProjects.corporateCards.issue.products.model.CorporateCardProductsUiDetailParams

/**
 * Both texts use weight 1f, so each gets an equal share of the width left after the 8.dp gap. The
 * split stays the same however long either string is.
 */
@Composable
fun CorporateCardProductKeyValueComponent(
    modifier: Modifier = Modifier,
    param: CorporateCardProductsUiDetailParams
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(
        8.dp
    )
) {
    IpakComposeText(
        modifier = Modifier.weight(1f),
        text = param.key,
        color = colorResource(R.color.app_dark_8),
        fontSize = 16.sp
    )
    // TextAlign.End pushes the value against the row's trailing edge within its half, away from
    // the key.
    IpakComposeText(
        modifier = Modifier.weight(1f),
        text = param.value,
        color = colorResource(R.color.app_dark_10),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.End
    )
}

@Preview
@Composable
fun IssueCorporateCardKeyValueComponentPreview() {
    Box(
        modifier = Modifier.background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The long key sample is far longer than the short value. It shows how the key behaves
        // when it is confined to half the row.
        CorporateCardProductKeyValueComponent(
            param = CorporateCardProductsUiDetailParams(
                key = "Some long keyword for key parameter",
                value = "VALUE"
            )
        )
    }
}
