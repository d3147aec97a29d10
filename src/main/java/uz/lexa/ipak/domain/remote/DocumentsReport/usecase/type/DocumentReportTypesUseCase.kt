/*
 * Ties the parameterless type lookup to the flow use case contract, returning
 * DocumentReportTypeModel.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type

import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface DocumentReportTypesUseCase : FlowUseCase<Unit, DocumentReportTypeModel>
