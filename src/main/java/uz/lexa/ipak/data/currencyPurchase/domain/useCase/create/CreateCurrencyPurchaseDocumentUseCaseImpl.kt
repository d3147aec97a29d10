/*
 * Creates a currency purchase document through the remote data source and wraps the reply in a
 * Kotlin Result inside a cold flow. Each collection of the flow makes a fresh remote call and
 * emits one value, either success with the whole model or a failure built from its message and
 * error code.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.create

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.currencyPurchase.domain.model.create.CreateCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.BaseDataModel

class CreateCurrencyPurchaseDocumentUseCaseImpl @Inject constructor(
    private val dataSource: CurrencyPurchaseRemoteDataSource
) : CreateCurrencyPurchaseDocumentUseCase {

    override fun execute(param: CreateCurrencyPurchaseDocumentUseCaseParams): Flow<Result<CreateCurrencyPurchaseDocumentModel>> =
        flow {
            // Arguments are passed by position in the params' declaration order, so any added or
            // reordered field must match createDocument's signature; exceptions thrown here are
            // not caught and reach the collector.
            val dataModel = dataSource.createDocument(
                param.action,
                param.edit,
                param.docId,
                param.clientId,
                param.sid,
                param.accClSum,
                param.accClVal,
                param.accClValSp,
                param.accClVal22613,
                param.maxCourse,
                param.s901,
                param.summa,
                param.valName,
                param.valSumm,
                param.idn,
                param.country,
                param.purpose,
                param.idPurpose,
                param.contractNo,
                param.purposeDop,
                param.contractDate
            )
            // Only the Success state counts as success; every other state becomes a failure, even
            // if the model holds data.
            if (dataModel.status == BaseDataModel.State.Success) {
                emit(Result.success(dataModel))
            } else {
                // The server error code travels as the cause's message
                emit(
                    Result.failure(
                        Throwable(
                            message = dataModel.message,
                            cause = Throwable(dataModel.errorCode)
                        )
                    )
                )
            }
        }
}
