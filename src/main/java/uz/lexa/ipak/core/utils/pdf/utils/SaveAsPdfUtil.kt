/*
 * Declares a suspending contract that builds a credit-details PDF from detail and paymentGraph
 * rows and returns a string.
 */
package uz.lexa.ipak.core.utils.pdf.utils

import uz.lexa.ipak.core.utils.pdf.SaveAsPdfDetailsParams

interface SaveAsPdfUtil {

   suspend fun generateCreditDetailsAsPdf(
      folder: String,
      details: List<SaveAsPdfDetailsParams>,
      paymentGraph: List<SaveAsPdfDetailsParams>
   ): String
}
