/*
 * Draws the top of a card as a column holding a logo, the balance with its currency, and the card
 * name, all in white. Every row shares one horizontal inset and one shadowed text style, both
 * built on each composition.
 */
package uz.lexa.ipak.core.commonComposables.debitCard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.debit.card.ui.R

@Composable
fun IpakComposeCardHeader(card: IpakComposeDebitCardModel) {
  // The shadow is offset 5 px right and 5 px down with a 2 px blur, and both texts use it.
  val style = TextStyle(
    shadow = Shadow(
      color = colorResource(R.color.transparent66),
      offset = Offset(5f, 5f), blurRadius = 2f
    )
  )
  // Each child extends this base modifier, so the logo and both texts line up on the same 28 dp
  // inset; the balance adds vertical padding on top.
  val modifier = Modifier.padding(horizontal = 28.dp)

  Column {
    Image(
      painter = painterResource(R.drawable.ipak_header_icon),
      contentDescription = null,
      modifier = modifier.size(192.dp, 40.dp)
    )

    // The balance part is enlarged, the currency suffix keeps the base font size
    IpakComposeText(
      modifier = modifier.padding(vertical = 8.dp),
      text = buildAnnotatedString {
        // The span is added before any text exists; the builder keeps the index range and applies
        // it once the string is appended.
        addStyle(SpanStyle(fontSize = 26.sp), 0, card.balance.length)
        append(card.balance.space("UZS"))
      },
      color = Color.White,
      fontSize = 15.sp,
      fontWeight = FontWeight.Medium,
      style = style
    )

    // The name is cut to one line with an ellipsis, so a long name cannot make the header taller.
    IpakComposeText(
      modifier = modifier,
      text = card.name,
      color = Color.White,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = style
    )
  }
}
