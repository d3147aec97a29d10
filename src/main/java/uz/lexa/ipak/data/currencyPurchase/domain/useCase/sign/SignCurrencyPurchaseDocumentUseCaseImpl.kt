/*
 * Signs currency purchase documents by passing every parameter field to the remote data source and
 * turning its reply into a Result. The flow is cold, so each collection runs the remote call once
 * and emits one Result unless the call throws.
 */
package uz.lexa.ipak.data.currencyPurchase.domain.useCase.sign

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.data.currencyPurchase.domain.CurrencyPurchaseRemoteDataSource
import uz.lexa.ipak.data.currencyPurchase.domain.model.sign.SignCurrencyPurchaseDocumentModel
import uz.lexa.ipak.domain.base.BaseDataModel

class SignCurrencyPurchaseDocumentUseCaseImpl @Inject constructor(private val dataSource: CurrencyPurchaseRemoteDataSource) :
    SignCurrencyPurchaseDocumentUseCase {
    override fun execute(param: SignCurrencyPurchaseDocumentUseCaseParams): Flow<Result<SignCurrencyPurchaseDocumentModel>> {
        return flow {
            val model = dataSource.signDocument(
                param.docIds,
                param.clientId,
                param.sid,
                param.signMethod,
                param.signCertNum,
                param.passCode
            )
            // Any status other than Success becomes a failure whose message is the model's
            // message, with the error code as the cause's message.
            if (model.status == BaseDataModel.State.Success) emit(Result.success(model)) else emit(
                Result.failure(Throwable(model.message, Throwable(model.errorCode)))
            )
        }
    }
}
