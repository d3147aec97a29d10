/*
 * Adapts SaveAsPdfUtil to the flow use case contract by passing the folder and both row lists
 * through.
 */
package uz.lexa.ipak.utils.pdf

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.utils.pdf.utils.SaveAsPdfUtil

class SaveAsPdfUseCaseImpl @Inject constructor(
    private val pdfUtil: SaveAsPdfUtil
) : SaveAsPdfUseCase {

    override fun execute(param: SaveAsPdfParams): Flow<Result<String>> {
        // The flow is cold, so generation runs only when it is collected and runs again on every
        // collection.
        return flow {
            // Exceptions thrown here are not wrapped in Result.failure; they propagate to the
            // collector.
            val result = pdfUtil.generateCreditDetailsAsPdf(param.folder, param.details, param.paymentGraph)
            emit(Result.success(result))
        }
    }
}
