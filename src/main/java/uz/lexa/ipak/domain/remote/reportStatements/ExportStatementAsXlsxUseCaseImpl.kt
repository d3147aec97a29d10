/*
 * Fetches a statement, decodes its Base64 payload, saves it through ExportFileService and exports
 * the saved path, returning true only when the export reports Success.
 */
package uz.lexa.ipak.domain.remote.reportStatements

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.io.encoding.Base64

import uz.lexa.ipak.domain.local.ExportFileResult
import uz.lexa.ipak.domain.local.ExportFileService
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementModel

class ExportStatementAsXlsxUseCaseImpl @Inject constructor(
    private val dataSource: ReportStatementsDataSource,
    private val exportFileService: ExportFileService,
) : ExportStatementAsXlsxUseCase {

    override suspend fun execute(param: ReportStatementModel): Boolean {
        return try {
            // A null result ends early with false, before anything is written.
            val result = dataSource.getStatement(param).result ?: return false
            val bytes = Base64.decode(result.bytes.orEmpty().encodeToByteArray())
            val path = exportFileService.save(bytes, result.fileName.orEmpty())
            exportFileService.export(path) is ExportFileResult.Success
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }
    }
}
