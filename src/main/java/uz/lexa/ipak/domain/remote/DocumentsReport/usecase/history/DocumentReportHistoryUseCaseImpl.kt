/*
 * Fetches from the injected history source each time the flow is collected, and emits the model as
 * a success result.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel

class DocumentReportHistoryUseCaseImpl @Inject constructor(
    private val dataSource: DocumentReportHistorySource,
) : DocumentReportHistoryUseCase {
    override fun execute(param: DocumentReportHistoryUseCaseParams): Flow<Result<DocumentReportHistoryModel>> = flow {
        val result = dataSource.getHistoryCertificate(
            index = param.index,
            size = param.size,
            requestId = param.requestId,
        )
        // The model is emitted as returned, with no status check; source exceptions are thrown by
        // the flow, not emitted as failures.
        emit(Result.success(result))
    }
}
