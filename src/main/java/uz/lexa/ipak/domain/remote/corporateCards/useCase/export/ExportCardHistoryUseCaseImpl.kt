/*
 * Fetches a card's history from the remote source as a Base64-encoded file, decodes it, saves it
 * locally, then exports it. Only the outcome of the export step is emitted as a Result. Failures
 * in fetching, decoding or saving are thrown from the flow instead.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.export

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.io.encoding.Base64
import kotlin.text.Charsets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.local.ExportFileResult
import uz.lexa.ipak.domain.local.ExportFileService
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource

class ExportCardHistoryUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource,
    private val exportFileService: ExportFileService,
) : ExportCardHistoryUseCase {

    override fun execute(param: ExportCardHistoryUseCaseParams): Flow<Result<ExportFileResult>> = flow {
        // The format is sent in lowercase, so XLS becomes "xls".
        val model = dataSource.saveHistoryAsFile(
            cardNumber = param.cardNumber,
            cardAccCode = param.clientId,
            dateFrom = param.startDate,
            dateTo = param.endDate,
            format = param.format.name.lowercase(),
        )
        // The payload arrives as Base64 text and is decoded from its UTF-8 bytes before it is
        // saved.
        val bytes = Base64.decode(model.bytes.toByteArray(Charsets.UTF_8))
        val file = exportFileService.save(
            bytes = bytes,
            fileName = model.fileName,
        )
        // Any export failure other than cancellation is emitted as a failed Result rather than
        // thrown.
        emit(
            runCatching {
                exportFileService.export(file)
            }.onFailure {
                // Cancellation must propagate instead of being emitted as a failure
                if (it is CancellationException) throw it
            },
        )
    }
}
