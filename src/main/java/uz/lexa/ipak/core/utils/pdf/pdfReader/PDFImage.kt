/*
 * Displays a page bitmap stretched to the full available width, with its height scaled to keep the
 * aspect ratio.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

@Composable
fun PdfImage(bitmap: () -> ImageBitmap, contentDescription: String = "") {
    // The bitmap lambda is called here, during composition.
    Image(
        bitmap = bitmap(),
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}
