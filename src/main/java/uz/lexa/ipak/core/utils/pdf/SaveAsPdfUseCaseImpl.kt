/*
 * Runs the injected PDF utility inside a cold flow and emits the returned string as one success
 * result.
 */
package uz.lexa.ipak.core.utils.pdf

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.core.utils.pdf.utils.SaveAsPdfUtil

class SaveAsPdfUseCaseImpl @Inject constructor(
   private val pdfUtil: SaveAsPdfUtil
) : SaveAsPdfUseCase {

   /**
    * Nothing runs until the flow is collected, and an exception from the utility propagates
    * instead of becoming Result.failure.
    */
   override fun execute(param: SaveAsPdfParams): Flow<Result<String>> = flow {
      val pdf = pdfUtil.generateCreditDetailsAsPdf(
         param.folder, param.details, param.paymentGraph
      )
      emit(Result.success(pdf))
   }
}
