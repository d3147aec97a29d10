/*
 * Defines card-history export as a flow use case that produces an export file result.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.export

import uz.lexa.ipak.domain.local.ExportFileResult
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ExportCardHistoryUseCase : FlowUseCase<ExportCardHistoryUseCaseParams, ExportFileResult>
