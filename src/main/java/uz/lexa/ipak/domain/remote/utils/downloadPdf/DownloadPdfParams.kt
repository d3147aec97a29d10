/*
 * Input for the PDF download use case; fileName falls back to document.pdf when omitted.
 */
package uz.lexa.ipak.domain.remote.utils.downloadPdf

data class DownloadPdfParams(
    val url: String,
    val fileName: String = "document.pdf"
)
