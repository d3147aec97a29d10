/*
 * Loads document report types on collection and emits them only when the returned status is
 * Success.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeModel

class DocumentReportTypesUseCaseImpl @Inject constructor(
    private val dateSource: DocumentReportTypeRemoteDateSource,
) : DocumentReportTypesUseCase {
    override fun execute(param: Unit): Flow<Result<DocumentReportTypeModel>> = flow {
        val result = dateSource.getDocumentTypes()
        // Any non-Success status throws instead of emitting: message becomes the error text, and
        // errorCode becomes the cause's message.
        if (result.status != BaseDataModel.State.Success) {
            throw Throwable(result.message, Throwable(result.errorCode))
        }
        emit(Result.success(result))
    }
}
