/*
 * Downloads a file over HTTP into the app's private files directory, streaming it in 8 KB chunks
 * while reporting progress, and returns a FileProvider content URI for it. Any failure or
 * cancellation deletes the partly written file and rethrows, and the connection is disconnected in
 * every case.
 */
package uz.lexa.ipak.core.utils.pdf.utils.download

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloader

class FileDownloaderImpl @Inject constructor(
    private val context: Context,
): PdfDownloader {

    override suspend fun downloadPdf(
        url: String,
        fileName: String,
        onProgress: (Float) -> Unit
    ): Uri {

        // Only a prefix check, so both "http" and "https" URLs pass.
        if (!url.startsWith("http")) throw IllegalArgumentException("Invalid URL")

        val file = File(context.filesDir, fileName)
        // An existing file with the same name is removed first so the download replaces it.
        if (file.exists()) file.delete()

        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw Exception("HTTP error ${connection.responseCode}")
            }

            // This is -1 when the server sends no length, and then progress is never reported.
            val fileLength = connection.contentLength
            connection.inputStream.use { inputStream ->
                FileOutputStream(file).use { outputStream ->

                    val buffer = ByteArray(8 * 1024)
                    var total = 0L
                    var read: Int

                    // Checks for cancellation before every read
                    while (currentCoroutineContext().ensureActive().run { true }.let {
                            inputStream.read(buffer).also { r -> read = r } != -1
                        }
                    ) {
                        outputStream.write(buffer, 0, read)
                        total += read
                        if (fileLength > 0) {
                            // For example, 16384 of 65536 bytes read gives 0.25.
                            val progress = total.toFloat() / fileLength
                            onProgress(progress)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation surfaces here as a CancellationException from ensureActive. Rethrowing
            // it keeps coroutine cancellation working after the file is removed.
            file.delete()
            throw e
        } finally {
            connection.disconnect()
        }

        // The authority must match a FileProvider that the app declares for filesDir; otherwise
        // getUriForFile throws.
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )
    }
}
