/*
 * Writes byte arrays into the app cache directory and hands saved files to other apps through the
 * system chooser. save returns the absolute path that export expects, so a file must be saved
 * before it can be exported. export turns the path into a FileProvider content URI, picks a MIME
 * type from the extension, and starts a share intent. Failures inside export come back as
 * ExportFileResult.Error instead of being thrown.
 */
package uz.lexa.ipak.data.local

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.lexa.ipak.domain.local.ExportFileResult
import uz.lexa.ipak.domain.local.ExportFileService

class ExportFileServiceImpl(
    private val context: Context
) : ExportFileService {

    override suspend fun save(bytes: ByteArray, fileName: String): String {
        return withContext(Dispatchers.IO) {
            // fileName is used as given under cacheDir, and writeBytes replaces any file already
            // there with that name.
            val file = File(context.cacheDir, fileName)
            file.writeBytes(bytes)
            file.absolutePath
        }
    }

    override suspend fun export(filePath: String): ExportFileResult {
        try {
            val file = File(filePath)
            if (!file.exists()) {
                return ExportFileResult.Error(FileNotFoundException("File not found at $filePath"))
            }

            // The authority must match a FileProvider registered under this name. If it does not,
            // getUriForFile throws, and the catch below returns that exception as an Error.
            val authority = context.applicationContext.packageName + ".fileprovider"
            val fileUri: Uri = FileProvider.getUriForFile(
                context.applicationContext,
                authority,
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = getMimeType(file)
                putExtra(Intent.EXTRA_STREAM, fileUri)
                // Gives the receiving app temporary read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            val chooser = Intent.createChooser(shareIntent, "Сохранить/Открыть файл")
            // The context need not be an Activity, and starting an activity from a non-Activity
            // context requires NEW_TASK on the launched intent.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(chooser)

            // Success only means the chooser was started, not that any app saved or opened the
            // file.
            return ExportFileResult.Success
        } catch (e: Exception) {
            return ExportFileResult.Error(e)
        }
    }

    private fun getMimeType(file: File): String {
        val extension = file.extension.lowercase(Locale.ROOT)
        return when (extension) {
            "pdf" -> "application/pdf"
            "txt" -> "text/plain"
            "xls", "xlsx" -> "application/vnd.ms-excel"
            "csv" -> "text/csv"
            else -> "*/*"
        }
    }
}
