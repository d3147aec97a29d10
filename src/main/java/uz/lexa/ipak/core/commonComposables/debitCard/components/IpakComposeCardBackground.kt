/*
 * Fills the enclosing Box with a card backdrop. When a cover is given, it draws that drawable
 * cropped to the box. When it is null, it draws a plain box in the default card colour instead.
 */
package uz.lexa.ipak.core.commonComposables.debitCard.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import uz.lexa.ipak.debit.card.ui.R

@Composable
fun BoxScope.IpakComposeCardBackground(@DrawableRes coverImage: Int?) {
  when (coverImage) {
    // matchParentSize sizes the backdrop to the box after the box is measured, so the backdrop
    // never changes the box's own size.
    null -> {
      Box(
        modifier = Modifier
          .matchParentSize()
          .background(colorResource(R.color.bg_default_card))
      )
    }

    else -> {
      Image(
        painter = painterResource(coverImage),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        contentScale = ContentScale.Crop,
      )
    }
  }
}
