/*
 * Contract for exporting a requested report statement as a file, reporting the outcome as a
 * Boolean.
 */
package uz.lexa.ipak.domain.remote.reportStatements

import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementModel
import uz.lexa.ipak.domain.useCaseContract.SuspendedUseCase

interface ExportStatementAsXlsxUseCase : SuspendedUseCase<ReportStatementModel, Boolean>
