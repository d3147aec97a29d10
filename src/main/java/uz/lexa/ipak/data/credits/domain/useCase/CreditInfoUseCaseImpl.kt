/*
 * Loads one credit's details from the remote data source and turns them into a UI model with
 * resUtil. The request runs only when the flow is collected. The flow then emits one Result. If
 * the data source call throws, nothing is emitted and the exception reaches the collector.
 */
package uz.lexa.ipak.data.credits.domain.useCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.credits.info.model.CreditInfoUiModel
import uz.lexa.ipak.credits.uiConvertor.toUiModel
import uz.lexa.ipak.data.credits.domain.CreditsRemoteDataSource
import uz.lexa.ipak.utils.ResUtil

class CreditInfoUseCaseImpl @Inject constructor(
    private val creditInfoDataSource: CreditsRemoteDataSource,
    private val resUtil: ResUtil
) : CreditInfoUseCase {
    override fun execute(param: CreditInfoUseCaseParams): Flow<Result<CreditInfoUiModel>> = flow {
        val creditInfo = creditInfoDataSource.getCreditInfo(
            creditId = param.creditId,
            branch = param.branch,
            client = param.client,
            sid = param.sid
        )

        // Only the exact status "Success" counts as success. Any other value emits a failure whose
        // message is the server message and whose cause carries the error code.
        if (creditInfo.status != "Success")
            emit(
                Result.failure(
                    Throwable(
                        message = creditInfo.message,
                        cause = Throwable(
                            message = creditInfo.errorCode
                        )
                    )
                )
            )
        else emit(Result.success(creditInfo.result.toUiModel(resUtil)))

    }
}
