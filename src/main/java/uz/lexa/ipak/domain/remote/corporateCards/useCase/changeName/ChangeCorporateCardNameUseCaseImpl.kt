/*
 * Renames a corporate card through the remote data source inside a cold flow, so the request runs
 * only when the flow is collected. A success emits one Result, and any other status throws.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel

class ChangeCorporateCardNameUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource
) : ChangeCorporateCardNameUseCase {

    override fun execute(param: ChangeCorporateCardNameUseCaseParams): Flow<Result<DeactivateCorporateCardModel>> = flow {
        with(dataSource) {
            val response = changeCardName(param.cardNumber, param.cardName, param.sid, param.clientId)
            // Any state other than Success takes the throw branch.
            if (response.status == BaseDataModel.State.Success) {
                emit(Result.success(response as DeactivateCorporateCardModel))
            } else {
                // The error code travels as the cause's message, beneath the response message.
                throw Throwable(response.message, Throwable(response.errorCode))
            }
        }
    }
}
