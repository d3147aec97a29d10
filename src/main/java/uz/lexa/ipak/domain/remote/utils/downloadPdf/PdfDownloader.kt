/*
 * Contract for downloading a PDF to a Uri while reporting Float progress through a callback.
 */
package uz.lexa.ipak.domain.remote.utils.downloadPdf

import android.net.Uri

interface PdfDownloader {
    suspend fun downloadPdf(
        url: String,
        fileName: String,
        onProgress: (Float) -> Unit
    ): Uri?
}
