/*
 * Shows a circular progress indicator centred in all the space its parent gives, drawn in the
 * accent colour at a fixed 100 dp square with an 8 dp stroke.
 */
package uz.lexa.ipak.core.commonComposables.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.uikit.R

@Composable
fun IpakComposeProgressComponent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .sizeIn(
                    minWidth = 100.dp,
                    minHeight = 100.dp,
                    maxWidth = 100.dp,
                    maxHeight = 100.dp,
                ),
            color = colorResource(id = R.color.accent),
            strokeWidth = 8.dp,
        )
    }
}
