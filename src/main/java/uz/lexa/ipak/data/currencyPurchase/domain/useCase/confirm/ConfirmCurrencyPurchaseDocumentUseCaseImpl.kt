/*
 * Passes the client id, sid and signature list straight to the remote data source's
 * confirmDocument call and wraps the reply in a Result inside a cold Flow. The request runs only
 * when the flow is collected, and again on each new collection.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.confirm

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.currencyPurchase.domain.model.confirm.ConfirmCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.BaseDataModel

class ConfirmCurrencyPurchaseDocumentUseCaseImpl @Inject constructor(
    private val dataSource: CurrencyPurchaseRemoteDataSource
) : ConfirmCurrencyPurchaseDocumentUseCase {

    override fun execute(param: ConfirmCurrencyPurchaseDocumentUseCaseParams): Flow<Result<ConfirmCurrencyPurchaseDocumentModel>> {
        return flow {
            // Exceptions thrown here are not caught, so they reach the collector instead of
            // becoming a failed Result.
            val data = dataSource.confirmDocument(
                clientId = param.clientId,
                sid = param.sid,
                signs = param.sign
            )
            // Any non-success status emits a failure whose message is the reply's message and
            // whose cause holds the error code.
            if (data.status == BaseDataModel.State.Success)
                emit(Result.Companion.success(data))
            else
                emit(Result.Companion.failure(Throwable(data.message, Throwable(data.errorCode))))
        }
    }
}
