/*
 * Writes PDF bytes into a file in the app cache directory, taken either from a Base64 string or
 * from a content Uri. The reads and writes run on Dispatchers.IO. Both functions return the File
 * object even when nothing was written to it. A Modifier helper also sizes a layout from a
 * Dimension.
 */
package uz.lexa.ipak.core.utils.pdf.pdfReader

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.base64ToPdf(
    yourBase64String: String?,
    cacheFileName: String = generateFileName()
) =
    File(cacheDir, cacheFileName).apply {
        // With a null string the file is never opened, so the returned File may not exist on disk.
        if (yourBase64String != null) {
            // Passing false means an existing file with the same name is truncated, not appended
            // to.
            val fos = FileOutputStream(this, false)
            withContext(Dispatchers.IO) {
                val imgBytesData: ByteArray = Base64.decode(yourBase64String, Base64.DEFAULT)
                fos.write(imgBytesData)
                fos.flush()
                fos.close()
            }
        }
    }

suspend fun Context.uriToFile(uri: Uri, cacheFileName: String = generateFileName()) =
    File(cacheDir, cacheFileName).apply {
        withContext(Dispatchers.IO) {
            val fos = FileOutputStream(this@apply, false)
            val stream = contentResolver.openInputStream(uri)
            val byteArray = stream?.readBytes()
            // A null stream still leaves an empty file behind, because opening the output stream
            // already created it.
            if (byteArray != null) {
                fos.write(byteArray)
            }
            fos.flush()
            fos.close()
            stream?.close()
        }
    }

/**
 * The name is the current epoch time in milliseconds, so two calls in the same millisecond get the
 * same name and share one cache file.
 */
fun generateFileName(): String = "${Date().time}.pdf"

fun Modifier.size(dimension: Dimension) = this
    .height(dimension.height)
    .width(dimension.width)
