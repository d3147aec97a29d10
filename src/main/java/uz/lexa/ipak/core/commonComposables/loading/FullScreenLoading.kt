/*
 * Shows a full-screen white loading overlay with an animated drawable centered above two lines of
 * text. Each composition builds a Coil ImageLoader whose decoder depends on the Android version.
 * The request for imageRes is painted through that loader, so the default GIF plays as an
 * animation rather than a still frame.
 */
package uz.lexa.ipak.core.commonComposables.loading

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.uikit.R

/**
 * Lint's ObsoleteSdkInt check is silenced for the Android version branch below.
 */
@SuppressLint("ObsoleteSdkInt")
@Composable
fun FullScreenLoading(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = R.drawable.full_loading_gif
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // API 28 (P) and newer decode animated images with the platform ImageDecoder, and
            // older devices fall back to Coil's GifDecoder, so the GIF animates on both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white))
            .clickWithoutRipple {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(65.dp),
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data = imageRes)
                    .apply {
                        // Size.ORIGINAL decodes the image at its own pixel size, and the 65.dp
                        // modifier then scales it on screen.
                        size(Size.ORIGINAL)
                    }.build(), imageLoader = imageLoader
            ),
            contentDescription = null,
        )
        // Bold heading in the accent color; its 40.dp bottom padding sets the space above the wait
        // message.
        IpakComposeText(
            modifier = Modifier.padding(top = 17.dp, bottom = 40.dp),
            text = stringResource(R.string.loading_with_text),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.accent),
        )
        IpakComposeText(
            text = stringResource(id = R.string.loading_please_wait),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}
