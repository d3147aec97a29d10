/*
 * Fetches a corporate card's real PAN from the remote data source when the returned flow is
 * collected. It emits the model only when its status is Success.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.realPan

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.realPan.GetCorporateCardRealPanModel

class GetCorporateCardRealPanUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource,
) : GetCorporateCardRealPanUseCase {

    override fun execute(param: GetCorporateCardRealPanUseCaseParams): Flow<Result<GetCorporateCardRealPanModel>> {
        return flow {
            dataSource.getRealPan(
                clientId = param.clientId,
                cardNumber = param.cardNumber,
                expireDate = param.expireDate
            ).also { model ->
                if (model.status == BaseDataModel.State.Success) {
                    // At most one value is emitted per collection.
                    emit(Result.success(model))
                } else {
                    // A failure never becomes Result.failure: collectors must catch this
                    // exception, read the message from it and the error code from its cause.
                    throw Throwable(model.message, Throwable(model.errorCode))
                }
            }
        }
    }
}
