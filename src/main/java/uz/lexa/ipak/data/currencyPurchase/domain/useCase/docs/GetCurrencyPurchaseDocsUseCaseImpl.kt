/*
 * Loads currency purchase documents from the remote data source, applying the optional filters,
 * and emits a Result from a cold flow. Each collection makes a new request. A Success status
 * yields success and any other status yields failure, the same mapping the delete use case uses.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.docs

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.currencyPurchase.domain.model.docs.GetCurrencyPurchaseDocsModel
import uz.lexa.ipak.domain.base.BaseDataModel

class GetCurrencyPurchaseDocsUseCaseImpl @Inject constructor(
    private val dataSource: CurrencyPurchaseRemoteDataSource
) : GetCurrencyPurchaseDocsUseCase {

    override fun execute(param: GetCurrencyPurchaseDocsUseCaseParams): Flow<Result<GetCurrencyPurchaseDocsModel>> =
        flow {
            // Arguments are positional, so state goes last here although it is third in the filter
            // class. A null filter makes all five filter arguments null.
            val r = dataSource.getDocuments(
                param.clientId,
                param.sid,
                param.filter?.account,
                param.filter?.deal,
                param.filter?.startDate,
                param.filter?.endDate,
                param.filter?.state
            )

            if (r.status == BaseDataModel.State.Success) {
                emit(Result.success(r))
            } else {
                // The failure carries the server message, with the error code wrapped as the
                // cause.
                emit(Result.failure(Throwable(r.message, Throwable(r.errorCode))))
            }
        }
}
