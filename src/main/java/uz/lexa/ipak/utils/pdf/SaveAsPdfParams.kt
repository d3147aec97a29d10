/*
 * Input for PDF export: target folder, title, credit detail rows and payment-graph rows.
 */
package uz.lexa.ipak.utils.pdf

data class SaveAsPdfParams(
    val folder: String,
    val title: String,
    val details: List<SaveAsPdfDetailsParams>,
    val paymentGraph: List<SaveAsPdfDetailsParams>,
)
