/*
 * Runs the documents report request inside a cold flow, so the call happens only when collected,
 * turning a non-success status into a thrown error and a success into one emitted Result.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportModel

class DocumentReportUseCaseImpl @Inject constructor(
    private val dateSource: DocumentReportRemoteDateSource
) : DocumentReportUseCase {

    override fun execute(param: DocumentReportUseCaseParams): Flow<Result<DocumentReportModel>> =
        flow {
            // The Long client id is passed as its decimal text, so 42L becomes "42".
            val response = dateSource.getDocumentsReport(param.clientId.toString(), param.type)
            if (response.status != BaseDataModel.State.Success) {
                // Throwing ends the flow with an exception instead of emitting Result.failure, and
                // the cause carries errorCode as its message.
                throw Throwable(response.message, Throwable(response.errorCode))
            }
            emit(Result.success(response))
        }
}
