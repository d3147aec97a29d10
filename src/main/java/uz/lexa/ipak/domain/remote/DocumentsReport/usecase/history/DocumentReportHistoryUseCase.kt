/*
 * Binds the history parameters and result model to the shared flow use case contract.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history

import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface DocumentReportHistoryUseCase :
    FlowUseCase<DocumentReportHistoryUseCaseParams, DocumentReportHistoryModel>
