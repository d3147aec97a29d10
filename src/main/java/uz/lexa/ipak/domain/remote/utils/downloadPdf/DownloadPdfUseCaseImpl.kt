/*
 * Turns the suspending PdfDownloader into a Flow: each progress value is emitted paired with a
 * null Uri, then a final pair of 1f and the downloaded Uri.
 */
package uz.lexa.ipak.domain.remote.utils.downloadPdf

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class DownloadPdfUseCaseImpl @Inject constructor(private val fileDownloader: PdfDownloader) :
    PdfDownloaderUseCase {
    override fun execute(param: DownloadPdfParams): Flow<Result<Pair<Float, Uri?>>> =
        channelFlow {
            val res = fileDownloader.downloadPdf(param.url, param.fileName) {
                // trySend is needed because the progress callback is not suspending; a value the
                // channel cannot accept is dropped.
                trySend(Result.success(it to null))
            }
            // Runs only after downloadPdf returns; a null Uri is still wrapped as success.
            send(Result.success(1f to res))
        }
}
