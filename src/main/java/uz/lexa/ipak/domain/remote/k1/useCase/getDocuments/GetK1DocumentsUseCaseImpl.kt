/*
 * Fetches a client's K1 documents each time the flow is collected and emits them in a successful
 * Result; any non-success status ends the flow with an exception instead.
 */
package uz.lexa.ipak.domain.remote.k1.useCase.getDocuments

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.k1.K1RemoteDateSource
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsModel

class GetK1DocumentsUseCaseImpl @Inject constructor(
    private val dateSource: K1RemoteDateSource
) : GetK1DocumentsUseCase {
    override fun execute(param: GetK1DocumentsUseCaseParams): Flow<Result<GetK1DocumentsModel>> {
        return flow {
            val k1Response = dateSource.getK1Documents(param.clientId)
            val result = when (k1Response.status) {
                BaseDataModel.State.Success -> {
                    // A Success status is taken to mean the response is a GetK1DocumentsModel; any
                    // other subtype would fail here with ClassCastException.
                    val k1Model = k1Response as GetK1DocumentsModel
                    Result.success(k1Model)
                }

                else -> {
                    // The server message, plus errorCode as the cause's message, reaches the
                    // collector.
                    throw Throwable(
                        message = k1Response.message,
                        cause = Throwable(
                            k1Response.errorCode
                        )
                    )
                }
            }
            emit(result)
        }
    }
}
