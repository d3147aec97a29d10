/*
 * Deactivates a corporate card through the remote data source inside a cold flow, which runs only
 * on collection. A Success status emits one Result.success.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel

class DeactivateCorporateCardUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource
) : DeactivateCorporateCardUseCase {

    override fun execute(param: DeactivateCorporateCardUseCaseParams): Flow<Result<DeactivateCorporateCardModel>> = flow {
        with(dataSource) {
            // Unlike renaming, no card name is sent.
            val response = deactivateCard(param.cardNumber, param.sid, param.clientId)
            if (response.status == BaseDataModel.State.Success) {
                emit(Result.success(response as DeactivateCorporateCardModel))
            } else {
                // Failures are thrown rather than emitted as Result.failure, so collectors need a
                // catch. The error code rides as the cause's message.
                throw Throwable(response.message, Throwable(response.errorCode))
            }
        }
    }
}
