/*
 * Declares the suspending generator that builds a PDF from credit detail and payment-graph rows
 * for a folder and returns a String, which SaveAsPdfUseCaseImpl emits as its success value.
 */
package uz.lexa.ipak.utils.pdf.utils

import uz.lexa.ipak.utils.pdf.SaveAsPdfDetailsParams

interface SaveAsPdfUtil {

    suspend fun generateCreditDetailsAsPdf(
        folder: String,
        details: List<SaveAsPdfDetailsParams>,
        paymentGraph: List<SaveAsPdfDetailsParams>
    ): String

}
