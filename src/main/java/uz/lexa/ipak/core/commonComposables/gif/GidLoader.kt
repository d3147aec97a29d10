/*
 * Displays an animated or still image from any data Coil accepts. It builds a Coil ImageLoader
 * whose only added decoder is chosen by API level, then passes an ImageRequest for the data to an
 * async painter drawn by a Compose Image. The caller's modifier controls the Image's layout.
 */
package uz.lexa.ipak.core.commonComposables.gif

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun GifLoader(data: Any, modifier: Modifier) {
    val context = LocalContext.current
    // ImageDecoder-based GIF decoding is only available from API 28
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    val context1 = LocalContext.current
    // A null contentDescription makes accessibility services treat the image as decorative.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context1)
                .data(data)
                .apply {
                    // Size.ORIGINAL makes Coil decode at the source's own pixel size instead of
                    // scaling to the layout bounds.
                    size(Size.ORIGINAL)
                }.build(), imageLoader
        ), contentDescription = null, modifier = modifier
    )
}
