/*
 * Draws a clickable row with a leading item, bold label text and a down-arrow icon. Tapping
 * anywhere on the row first clears the current focus and then runs onClickAction. The active flag
 * changes only the look: inactive dims the leading item and greys the text and arrow, but clicks
 * still fire.
 */
package uz.lexa.ipak.core.commonComposables.sheetOpener

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackground
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple

@Composable
fun IpakComposeSheetOpener(
  modifier: Modifier = Modifier,
  leading: IpakComposeItemWithBackgroundState,
  text: String,
  active: Boolean = true,
  onClickAction: () -> Unit,
) {
  // Read during composition so the click lambda can clear focus, meaning any focused field loses
  // focus before the callback runs.
  val focusManager = LocalFocusManager.current

  Row(
    modifier = modifier.clickWithoutRipple(
      onClick = {
        focusManager.clearFocus()
        onClickAction()
      }
    ),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Inactive state draws the leading item at 30% opacity instead of full.
    IpakComposeItemWithBackground(
      modifier = Modifier.alpha(if (active) 1f else 0.3f),
      state = leading
    )

    IpakComposeText(
      text = text,
      color = colorResource(if (active) R.color.textPrimary else R.color.grey_200),
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold
    )

    Icon(
      painter = painterResource(R.drawable.arrow_down),
      contentDescription = null,
      tint = colorResource(if (active) R.color.grey_500 else R.color.grey_200)
    )
  }
}
