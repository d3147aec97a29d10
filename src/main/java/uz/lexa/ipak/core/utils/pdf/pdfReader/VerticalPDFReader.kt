/*
 * Downloads a remote PDF into the app cache and shows its pages as a lazily rendered column of
 * bitmaps. The state object is remembered per resource and holds the cached file and the page
 * count. The LaunchedEffect fills both once per resource, and the column appears only after the
 * file is set. Each visible page opens its own PdfRenderer, draws one bitmap and closes it again,
 * so no renderer stays open between calls.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.lexa.ipak.core.utils.pdf.pdfReader.network.getDownloadInterface

/**
 * Where the document comes from.
 */
sealed class ResourceType {
    data class Remote(val url: String, val headers: HashMap<String, String> = hashMapOf()) : ResourceType()
}

/**
 * The file field is Compose state, so composables that call isLoaded recompose when the download
 * finishes or fails.
 */
class VerticalPdfReaderState(val resource: ResourceType, val isZoomEnable: Boolean) {
    val lazyState = LazyListState()
    internal var file by mutableStateOf<File?>(null)
    var pdfPageCount by mutableIntStateOf(0)
        internal set

    fun isLoaded(): Boolean = file != null
}

@Composable
fun rememberVerticalPdfReaderState(resource: ResourceType, isZoomEnable: Boolean = false) =
    remember(resource) { VerticalPdfReaderState(resource, isZoomEnable) }

/**
 * Downloads the document into the cache, then shows its pages one under the other.
 */
@Composable
fun VerticalPDFReader(
    state: VerticalPdfReaderState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val context = LocalContext.current
    LaunchedEffect(state.resource) {
        val remote = state.resource as ResourceType.Remote
        try {
            val file = withContext(Dispatchers.IO) {
                val body = getDownloadInterface(remote.headers).downloadFile(remote.url)
                File(context.cacheDir, generateFileName()).also { out ->
                    body.byteStream().use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
            // Opening the file once here reads the page count. The count is set before the file,
            // so when isLoaded turns true the column already knows how many pages to list.
            state.pdfPageCount = renderer(file).use { it.pageCount }
            state.file = file
        } catch (e: CancellationException) {
            // Rethrown so that leaving composition or a new resource cancels the effect instead of
            // counting as a download error.
            throw e
        } catch (e: Exception) {
            // The document stays unloaded; isLoaded() reports false.
            state.pdfPageCount = 0
            state.file = null
        }
    }
    val file = state.file ?: return
    LazyColumn(modifier = modifier, state = state.lazyState, contentPadding = contentPadding) {
        items(state.pdfPageCount) { index ->
            PdfImage(bitmap = { renderPage(file, index).asImageBitmap() })
        }
    }
}

private fun renderer(file: File) =
    PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))

/**
 * A fresh renderer and page are opened and closed on every call. The bitmap has one pixel per page
 * point, at the page's own size.
 */
private fun renderPage(file: File, index: Int): Bitmap = renderer(file).use { renderer ->
    renderer.openPage(index).use { page ->
        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also {
            // Rendering does not fill blank areas, so the bitmap is filled with white first to
            // give the page an opaque background.
            it.eraseColor(Color.WHITE)
            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }
    }
}
