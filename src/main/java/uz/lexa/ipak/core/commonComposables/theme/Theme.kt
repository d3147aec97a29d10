/*
 * Wraps screen content in a Material 3 light scheme where primary comes from the accent colour
 * resource and background and surface from the white resource; every other colour role keeps the
 * Material defaults.
 */
package uz.lexa.ipak.core.commonComposables.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import uz.lexa.ipak.core.R

/**
 * Android's sans-serif family is Roboto.
 */
val roboto = FontFamily.SansSerif

@Composable
fun IymNativeBusinessAndroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.accent),
            background = colorResource(R.color.white),
            surface = colorResource(R.color.white),
        ),
        content = content,
    )
}
