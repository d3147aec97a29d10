/*
 * Use case contract that maps DocumentReportUseCaseParams to DocumentReportModel results through
 * FlowUseCase's execute method.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments

import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface DocumentReportUseCase : FlowUseCase<DocumentReportUseCaseParams, DocumentReportModel> {
}
