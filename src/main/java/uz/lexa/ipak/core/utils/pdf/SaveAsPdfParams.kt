/*
 * Carries a folder, a title and two row lists for PDF export.
 */
package uz.lexa.ipak.core.utils.pdf

data class SaveAsPdfParams(
   val folder: String,
   val title: String,
   val details: List<SaveAsPdfDetailsParams>,
   val paymentGraph: List<SaveAsPdfDetailsParams>
)
