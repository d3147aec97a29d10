/*
 * Holds one shared composable lambda that draws a small cancel icon, kept in an object so the same
 * instance is reused.
 */
package uz.lexa.ipak.core.commonComposables.textField

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import uz.lexa.ipak.core.R

internal object ComposableSingletons {
  /**
   * Background is applied before padding, so the grey circle fills the full 20dp while the image
   * gets 10dp; Inside scaling only shrinks it, never enlarges.
   */
  internal val cancelIcon: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.cancel_icon),
      contentDescription = null,
      modifier = Modifier
        .size(20.dp)
        .background(colorResource(R.color.grey_200), CircleShape)
        .padding(5.dp),
      contentScale = ContentScale.Inside
    )
  }
}
