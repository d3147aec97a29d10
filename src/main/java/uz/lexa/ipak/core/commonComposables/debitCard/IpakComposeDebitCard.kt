/*
 * Draws one debit card as a rounded, tappable tile from a single IpakComposeDebitCardModel. The
 * card type picks the cover image and the network icon, and falls back to a plain background and
 * no icon for any other type. Content is stacked in layers: a cover, then a column with the
 * header, balance and name at the top and a translucent details panel at the bottom, then, for any
 * state other than Active, a dimming overlay with a lock and the state's text. A tap passes the
 * same model back through onClickCard. The private previews show each of the three card types in
 * the Active and Inactive states.
 */
package uz.lexa.ipak.core.commonComposables.debitCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.formatAsPan
import uz.lexa.ipak.core.extensions.space

/**
 * Whether the card responds to taps depends only on the clickable flag. The inactive overlay is
 * drawn inside the clickable Box, so it does not block taps; an inactive card still calls
 * onClickCard unless clickable is false.
 */
@Composable
fun IpakComposeDebitCard(
    card: IpakComposeDebitCardModel,
    clickable: Boolean = true,
    onClickCard: (card: IpakComposeDebitCardModel) -> Unit
) {
    // One shadow style is shared by every text on the card. It draws a 66-alpha-named translucent
    // copy 5 px right and 5 px down, blurred by 2, so white text stays readable on light covers.
    val textShadow = TextStyle(
        shadow = Shadow(
            color = colorResource(R.color.transparent66),
            offset = Offset(5.0f, 5.0f),
            blurRadius = 2f
        )
    )
    // This is a shared base modifier. Chaining .size or .padding onto it returns a new modifier
    // each time, so each text gets 28 dp side insets without the uses affecting one another.
    val horizontalPadding = Modifier.padding(horizontal = 28.dp)

    // A card type with no cover here gets null, and the plain bg_default_card box below is drawn
    // instead.
    val coverResId: Int? = when (card.cardType) {
        IpakComposeDebitCardType.UZCARD -> R.drawable.uzcard_cover
        IpakComposeDebitCardType.HUMO -> R.drawable.humo_cover
        IpakComposeDebitCardType.UZCARDMIR -> R.drawable.uzcard_mir_cover
        else -> null
    }
    // UZCARD and UZCARDMIR share the same network icon. Any other type gets null, and the details
    // row then shows only the PAN and expiry column.
    val iconResId: Int? = when (card.cardType) {
        IpakComposeDebitCardType.UZCARD,
        IpakComposeDebitCardType.UZCARDMIR -> R.drawable.uzcard_icon
        IpakComposeDebitCardType.HUMO -> R.drawable.humo_icon
        else -> null
    }

    // The minimum height follows the screen width, not the card's own width. On a 360 dp wide
    // screen this gives 360 × 0.55 = 198 dp. Because it is a minimum, taller content can still
    // grow the card.
    val cardHeight = LocalConfiguration.current.screenWidthDp.dp * 0.55f
    // The lambda is remembered with card and onClickCard as keys, so the clickable modifier gets
    // the same instance across recompositions. It is rebuilt only when the model or the callback
    // changes, and it always reports the card it was built with.
    val onClickCardWrapper = remember(card, onClickCard) { { onClickCard(card) } }

    // Clip comes before clickable, so the ripple and all child drawing are cut to the 20 dp
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .clickable(enabled = clickable, onClick = onClickCardWrapper)
    ) {
        // matchParentSize sizes the background to the Box after the Column is measured, without
        // adding to the Box's size. The content column therefore alone sets the card's dimensions.
        if (coverResId == null) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(colorResource(R.color.bg_default_card))
            )
        } else {
            // Crop scales the cover to fill the whole card, cutting off whatever overflows, so any
            // aspect ratio leaves no empty bands.
            Image(
                painter = painterResource(coverResId),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        // SpaceBetween pushes the header block to the top and the details panel to the bottom
        // whenever the 0.55 × screen-width minimum is taller than the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = cardHeight)
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The bank header is drawn at a fixed 192 × 40 dp, whatever the card width.
                Image(
                    painter = painterResource(R.drawable.ipak_header_icon),
                    contentDescription = null,
                    modifier = horizontalPadding
                        .size(192.dp, 40.dp)
                )
                // The span covers character indices 0 up to card.balance.length of the final built
                // text. It is declared before the text is appended, which the builder allows
                // because only the range matters. For "10 000 000" that is the first 10
                // characters, at 26 sp. Any characters after that range keep the 15 sp passed to
                // IpakComposeText.
                val amount = buildAnnotatedString {
                    addStyle(
                        style = SpanStyle(
                            fontSize = 26.sp
                        ),
                        start = 0,
                        end = card.balance.length
                    )
                    append(card.balance.space("UZS"))
                }
                IpakComposeText(
                    modifier = horizontalPadding.padding(vertical = 8.dp),
                    text = amount,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    style = textShadow
                )
                // The card name is kept to one line and ellipsized, so a long name cannot push the
                // details panel down.
                IpakComposeText(
                    modifier = horizontalPadding,
                    text = card.name,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textShadow
                )
            }
            // Modifier order matters here. The 14 dp side and 6 dp top padding come before the
            // background, so they act as an outer margin. The rounded translucent background is
            // then drawn, and the final 14 dp padding insets the text inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .padding(top = 6.dp)
                    .background(
                        color = colorResource(R.color.transparent66),
                        shape = RoundedCornerShape(14.dp)
                    )
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(13.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this column all the width the icon does not use. The
                    // network icon therefore sits at the row's right edge at its own size.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The PAN is shown after formatAsPan; what it is shown as depends entirely
                        // on that extension.
                        IpakComposeText(
                            text = card.pan.formatAsPan(),
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            style = textShadow
                        )
                        IpakComposeText(
                            text = card.expireDate,
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            style = textShadow
                        )
                    }
                    // When no icon applies, nothing takes its place, and the text column fills the
                    // row.
                    if (iconResId != null) {
                        Image(
                            painter = painterResource(iconResId),
                            contentDescription = null
                        )
                    }
                }
                // The corporation title is single-line with an ellipsis, like the card name, so
                // the panel's height stays fixed.
                IpakComposeText(
                    text = card.corporationTitle,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textShadow
                )
            }
        }
        // Dim the card and show its state when it isn't active
        if (card.state !is IpakComposeDebitCardState.Active) {
            // The overlay is declared last, so it draws above the cover and all content, covering
            // the full card through matchParentSize. spacedBy with CenterVertically keeps the lock
            // and the label 12 dp apart as one centered group.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .background(colorResource(R.color.transparent99)),
                verticalArrangement = Arrangement.spacedBy(
                    space = 12.dp,
                    alignment = Alignment.CenterVertically
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_lock),
                    contentDescription = null
                )
                // Every non-Active state is expected to supply localizedText as a string resource
                // id, since it is passed straight to stringResource. The red pill is padded 14 dp
                // from the card sides, with 6 dp around the text.
                IpakComposeText(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .background(
                            color = colorResource(R.color.errorTextFieldColor),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .padding(6.dp),
                    text = stringResource(card.state.localizedText),
                    color = Color.White,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * The previews share identical fake data and change only the card type and state. The Active ones
 * show the bare card; the Inactive ones show the overlay.
 */
@Preview(name = "IpakComposeDebitCard/Humo-Active")
@Composable
private fun IpakComposeDebitCardHumoActivePreview() {
    IpakComposeDebitCard(
        card = IpakComposeDebitCardModel(
            id = "0",
            cardType = IpakComposeDebitCardType.HUMO,
            balance = "10 000 000",
            name = "Card name",
            pan = "9860 **** **** 8600",
            expireDate = "01/25",
            corporationTitle = "Corporation name",
            branch = "00444",
            account = "1234567890",
            state = IpakComposeDebitCardState.Active,
        ),
        onClickCard = {}
    )
}

/**
 * With Inactive state, this preview shows the lock overlay and the Inactive state's localized text
 * over a Humo card.
 */
@Preview(name = "IpakComposeDebitCard/Humo-Inactive")
@Composable
private fun IpakComposeDebitCardHumoInactivePreview() {
    IpakComposeDebitCard(
        card = IpakComposeDebitCardModel(
            id = "0",
            cardType = IpakComposeDebitCardType.HUMO,
            balance = "10 000 000",
            name = "Card name",
            pan = "9860 **** **** 8600",
            expireDate = "01/25",
            corporationTitle = "Corporation name",
            branch = "00444",
            account = "1234567890",
            state = IpakComposeDebitCardState.Inactive,
        ),
        onClickCard = {}
    )
}

@Preview(name = "IpakComposeDebitCard/Uzcard-Active")
@Composable
private fun IpakComposeDebitCardUzcardActivePreview() {
    IpakComposeDebitCard(
        card = IpakComposeDebitCardModel(
            id = "0",
            cardType = IpakComposeDebitCardType.UZCARD,
            balance = "10 000 000",
            name = "Card name",
            pan = "8600 **** **** 9860",
            expireDate = "01/25",
            corporationTitle = "Corporation name",
            branch = "00444",
            account = "1234567890",
            state = IpakComposeDebitCardState.Active,
        ),
        onClickCard = {}
    )
}

@Preview(name = "IpakComposeDebitCard/Uzcard-Inactive")
@Composable
private fun IpakComposeDebitCardUzcardInactivePreview() {
    IpakComposeDebitCard(
        card = IpakComposeDebitCardModel(
            id = "0",
            cardType = IpakComposeDebitCardType.UZCARD,
            balance = "10 000 000",
            name = "Card name",
            pan = "8600 **** **** 9860",
            expireDate = "01/25",
            corporationTitle = "Corporation name",
            branch = "00444",
            account = "1234567890",
            state = IpakComposeDebitCardState.Inactive,
        ),
        onClickCard = {}
    )
}

/**
 * UZCARDMIR gets its own cover but reuses the Uzcard network icon, which this preview makes
 * visible.
 */
@Preview(name = "IpakComposeDebitCard/Uzcard-Mir-Active")
@Composable
private fun IpakComposeDebitCardUzcardMirActivePreview() {
    IpakComposeDebitCard(
        card = IpakComposeDebitCardModel(
            id = "0",
            cardType = IpakComposeDebitCardType.UZCARDMIR,
            balance = "10 000 000",
            name = "Card name",
            pan = "8600 **** **** 6789",
            expireDate = "01/25",
            corporationTitle = "Corporation name",
            branch = "00444",
            account = "1234567890",
            state = IpakComposeDebitCardState.Active,
        ),
        onClickCard = {}
    )
}

@Preview(name = "IpakComposeDebitCard/Uzcard-Mir-Inactive")
@Composable
private fun IpakComposeDebitCardUzcardMirInactivePreview() {
    IpakComposeDebitCard(
        card = IpakComposeDebitCardModel(
            id = "0",
            cardType = IpakComposeDebitCardType.UZCARDMIR,
            balance = "10 000 000",
            name = "Card name",
            pan = "8600 **** **** 6789",
            expireDate = "01/25",
            corporationTitle = "Corporation name",
            branch = "00444",
            account = "1234567890",
            state = IpakComposeDebitCardState.Inactive,
        ),
        onClickCard = {}
    )
}
