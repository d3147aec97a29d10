/*
 * Deletes currency purchase documents through the remote data source and turns the returned status
 * into a Result. The flow is cold, so the delete runs only when it is collected, and again on each
 * new collection.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.delete

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.currencyPurchase.domain.model.delete.DeleteCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.BaseDataModel

class DeleteCurrencyPurchaseDocumentUseCaseImpl @Inject constructor(
    private val dataSource: CurrencyPurchaseRemoteDataSource
) : DeleteCurrencyPurchaseDocumentUseCase {

    override fun execute(param: DeleteCurrencyPurchaseDocumentUseCaseParams): Flow<Result<DeleteCurrencyPurchaseDocumentModel>> =
        flow {
            val d = dataSource.deleteDocument(param.clientId, param.sid, param.ids)
            // Only a Success status counts as success; any other status becomes a failure.
            if (d.status == BaseDataModel.State.Success) {
                emit(Result.success(d))
            } else {
                // The message becomes the failure's message, and the error code is wrapped as its
                // cause. Exceptions thrown by the data source are not caught here and reach the
                // collector instead.
                emit(Result.failure(Throwable(d.message, Throwable(d.errorCode))))
            }
        }
}
