/*
 * Runs card activation as a cold flow: each collection calls the remote data source once, then
 * emits a success result or throws, depending on the returned status.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.activate

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel

class ActivateCorporateCardUseCaseImpl @Inject constructor(
  private val dataStore: CorporateCardsRemoteDataSource
) : ActivateCorporateCardUseCase {
    override fun execute(
        param: ActivateCorporateCardUseCaseParams
    ): Flow<Result<ActivateCorporateCardModel>> = flow {
        val model = dataStore.activateCard(
            param.cardNumber,
            param.sid,
            param.clientId
        )
        // A non-Success status throws rather than emitting Result.failure, passing the message and
        // errorCode (as the cause) to the collector.
        when (model.status) {
            BaseDataModel.State.Success ->
                emit(Result.success(model as ActivateCorporateCardModel))

            else -> throw Throwable(model.message, cause = Throwable(model.errorCode))
        }
    }
}
