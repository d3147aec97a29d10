/*
 * Flow use-case contract that takes DownloadPdfParams and emits progress paired with the resulting
 * Uri.
 */
package uz.lexa.ipak.domain.remote.utils.downloadPdf

import android.net.Uri
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface PdfDownloaderUseCase :
    FlowUseCase<DownloadPdfParams, Pair<Float, Uri?>>
