/*
 * Runs two use cases of the newer screens with their data sources replaced by anonymous objects.
 * The PDF test gives DownloadPdfUseCaseImpl a downloader that reports progress 100 times, collects
 * every emitted Result, and checks that the last one pairs full progress with the file's Uri. The
 * K2 test wraps a repository that always fails in GetK2Bridge. It then checks that launchFromJava
 * reports the failure to the Java callback through onError only.
 */
package uz.lexa.ipak.newui

import android.net.Uri
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.lexa.ipak.core.legacyBridge.LegacyBridge
import uz.lexa.ipak.domain.remote.utils.downloadPdf.DownloadPdfParams
import uz.lexa.ipak.domain.remote.utils.downloadPdf.DownloadPdfUseCaseImpl
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloader
import uz.lexa.ipak.feature.k2.domain.GetK2Bridge
import uz.lexa.ipak.feature.k2.domain.K2Repository
import uz.lexa.ipak.network.ApiException
import uz.lexa.ipak.network.ErrorCodes

/** The new screens' use cases on their own, with the data source replaced by a plain object. */
@RunWith(RobolectricTestRunner::class)
class NewuiDataTest {

    @Test
    fun pdfDownloadEndsWithTheFileAfterManyProgressSteps() = runBlocking {
        val file = Uri.parse("content://uz.lexa.ipak.fileprovider/files/report.pdf")
        // A file of 100 chunks reports progress 100 times before the download returns its Uri.
        val downloader = object : PdfDownloader {
            override suspend fun downloadPdf(url: String, fileName: String, onProgress: (Float) -> Unit): Uri {
                // Progress runs 0.01, 0.02 and so on up to 100 / 100f, so the last call passes
                // exactly 1f.
                for (chunk in 1..100) onProgress(chunk / 100f)
                return file
            }
        }
        // toList gathers every Result the flow emits before the assertion picks the last one;
        // getOrThrow rethrows if that last Result is a failure.
        val results = DownloadPdfUseCaseImpl(downloader).execute(DownloadPdfParams("http://bank/report.pdf", "report.pdf")).toList()
        assertEquals(1f to file, results.last().getOrThrow())
    }

    @Test
    fun k2UpdateThatFailsReachesTheScreenAsAnError() {
        val calls = mutableListOf<String>()
        // The session has expired: the repository gives back a failed Result.
        val bridge = GetK2Bridge(object : K2Repository {
            override suspend fun updateK2Data(currentDate: LocalDate) =
                Result.failure<Unit>(ApiException(ErrorCodes.Unauthorized, "Сессия истекла"))
        })
        // runBlocking returns only after the coroutines launched in its scope have finished, so
        // the callback has already run when calls is checked.
        runBlocking {
            bridge.launchFromJava(this, LocalDate(2025, 2, 10), object : LegacyBridge.Callback<Unit> {
                override fun onSuccess(result: Unit) { calls += "success" }
                override fun onError(code: Int, message: String) { calls += "error $code $message" }
            })
        }
        // Exactly one callback, onError, with code 60101 and the exception's message passed
        // through unchanged.
        assertEquals(listOf("error 60101 Сессия истекла"), calls)
    }
}
