/*
 * Draws the details panel of a debit card: a see-through rounded box that holds the card number,
 * the expiry date, an optional icon on the right and the corporation title. It reads the card
 * model and its optional secrets object. When secrets are present, their full PAN and CVV replace
 * the formatted pan and the masked "***". Copy and show/hide actions are not carried out here but
 * are passed up through onCopy and onToggleSecrets. Every one of them is disabled while
 * copyEnabled is false or secrets are loading. The copy icons, the VISA logo and the whole CVV
 * block appear only for the VISA card type.
 */
package uz.lexa.ipak.core.commonComposables.debitCard.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardType
import uz.lexa.ipak.core.commonComposables.debitCard.helpers.CopyTarget
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.formatAsPan
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.core.extensions.toCardDate
import uz.lexa.ipak.debit.card.ui.R

/**
 * The icon parameter is a drawable resource id, drawn on the right only when it is not null. The
 * copyEnabled flag, together with the loading flag, decides whether each of the three clickable
 * icons reacts to taps.
 */
@Composable
internal fun IpakComposeCardDetails(
    card: IpakComposeDebitCardModel,
    icon: Int?,
    onCopy: (CopyTarget) -> Unit,
    copyEnabled: Boolean,
    onToggleSecrets: () -> Unit
) {
    // The shadow is offset 5 px right and down with a light blur, so the white text stays readable
    // over the card artwork.
    val textShadow = Shadow(
        color = colorResource(R.color.transparent66),
        offset = Offset(5f, 5f),
        blurRadius = 2f
    )
    // Wrapping the shadow in a TextStyle lets each white text take it through its style argument.
    val shadow = TextStyle(shadow = textShadow)
    // spinning reload icon while secrets are loading
    val infiniteTransition = rememberInfiniteTransition()
    // The transition runs for as long as this composable is shown, whether or not secrets are
    // loading. It goes linearly from 0 to 360 degrees in 1000 ms and restarts, which makes one
    // full turn per second.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Icons get the live angle only while loading; otherwise they stay at 0, so the always-running
    // transition has no visible effect. A null secrets object counts as not loading, because null
    // == true is false.
    val iconRotation = if (card.secrets?.loadingSecrets == true) rotation else 0f

    // The with block lets cardType, pan, expireDate and corporationTitle be read unqualified,
    // while secrets is still reached through card.secrets.
    with(card) {
        // The order of padding matters here. The horizontal and top padding lie outside the
        // background, and the last 14.dp padding lies inside it, which insets the content from the
        // rounded edges.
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
                // The weight(1f) makes this column take the width left after the optional 50 dp
                // icon, so the spacers inside can push the VISA logo and the CVV block to its
                // right edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // row pan
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only VISA cards get a copy icon before the number; other types show the
                        // number alone.
                        when (cardType) {
                            IpakComposeDebitCardType.VISA -> {
                                Image(
                                    modifier = Modifier
                                        .size(size = 20.dp)
                                        .rotate(iconRotation)
                                        .clickable(enabled = copyEnabled && !card.secrets?.loadingSecrets.orFalse()) {
                                            onCopy(CopyTarget.PAN)
                                        },
                                    painter = painterResource(
                                        if (card.secrets?.loadingSecrets == true) {
                                            R.drawable.ic_reload
                                        } else {
                                            R.drawable.ic_copy
                                        },
                                    ),
                                    contentDescription = null
                                )
                            }

                            else -> {}
                        }

                        // The full PAN from secrets wins; without it, pan is shown as formatted by
                        // formatAsPan.
                        IpakComposeText(
                            text = card.secrets?.fullPan ?: pan.formatAsPan(),
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            style = shadow,
                            modifier = Modifier.height(IntrinsicSize.Max),
                        )

                        when (cardType) {
                            IpakComposeDebitCardType.VISA -> {
                                // The weighted spacer takes all free width in the row, so the VISA
                                // logo sits at the far end of the number line.
                                Spacer(modifier = Modifier.weight(1f))
                                Image(
                                    modifier = Modifier
                                        .height(height = 24.dp),
                                    painter = painterResource(R.drawable.ic_visa),
                                    contentDescription = null
                                )
                            }
                            else -> {}
                        }
                    }
                    // row date
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The expiry date is shown for every card type, converted through
                        // toCardDate.
                        IpakComposeText(
                            text = expireDate.toCardDate(),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            style = shadow
                        )

                        when (cardType) {
                            IpakComposeDebitCardType.VISA -> {
                                Spacer(modifier = Modifier.weight(1f))
                                Image(
                                    modifier = Modifier
                                        .size(size = 20.dp)
                                        .rotate(iconRotation)
                                        .clickable(enabled = copyEnabled && !card.secrets?.loadingSecrets.orFalse()) {
                                            // This icon uses the same gating as the PAN copy icon
                                            // but sends the CVV target. Both icons share
                                            // iconRotation, so they spin together while loading.
                                            onCopy(CopyTarget.CVV)
                                        },
                                    painter = painterResource(
                                        if (card.secrets?.loadingSecrets == true) {
                                            R.drawable.ic_reload
                                        } else {
                                            R.drawable.ic_copy
                                        },
                                    ),
                                    contentDescription = null
                                )

                                IpakComposeText(
                                    text = "CVV",
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 16.sp,
                                    color = Color.White,
                                    style = shadow
                                )
                                // The fixed 40 dp width keeps the box the same size when "***"
                                // changes to the real CVV, so nothing beside it shifts.
                                IpakComposeText(
                                    modifier = Modifier
                                        .width(40.dp)
                                        .background(
                                            color = colorResource(R.color.transparent66),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 4.dp),
                                    text = card.secrets?.cvv ?: "***",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = Color.White,
                                    textAlign = TextAlign.Center
                                )

                                Image(
                                    modifier = Modifier
                                        .size(size = 20.dp)
                                        .clickable(
                                            enabled = copyEnabled && !card.secrets?.loadingSecrets.orFalse()
                                        ) {
                                            onToggleSecrets()
                                        },
                                    painter = painterResource(
                                        (card.secrets.isNotNull()).takeIf {
                                            it
                                        }?.let { R.drawable.ic_eye_closed } ?: R.drawable.ic_eye,
                                    ),
                                    contentDescription = null
                                )
                            }
                            else -> {}
                        }
                    }
                }

                // The side image takes up no space when icon is null, so the text column then
                // fills the whole row.
                if (icon != null) {
                    Image(
                        modifier = Modifier.size(50.dp),
                        painter = painterResource(icon),
                        contentDescription = null
                    )
                }
            }
            // row corp title
            IpakComposeText(
                text = corporationTitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = Color.White,
                style = shadow,
            )
        }
    }
}
