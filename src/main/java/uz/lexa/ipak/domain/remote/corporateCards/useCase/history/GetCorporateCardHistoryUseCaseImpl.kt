/*
 * Makes one remote history request each time the flow is collected, and turns its status into
 * either an emitted success result or a thrown error.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.history

import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel
import javax.inject.Inject
import kotlin.Result

class GetCorporateCardHistoryUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource
) : GetCorporateCardHistoryUseCase {

    /**
     * Nothing runs until the flow is collected, and each new collection calls the data source
     * again.
     */
    override fun execute(param: GetCorporateCardHistoryUseCaseParams) = flow {
        val result = dataSource.getHistory(
            cardNumber = param.cardNumber,
            clientId = param.clientId,
            startDate = param.startDate,
            endDate = param.endDate
        )
        // Any status other than Success ends the flow with an exception carrying the result's
        // message, with the error code wrapped in its cause.
        if (result.status == BaseDataModel.State.Success)
            emit(Result.success(result as GetCorporateCardHistoryModel))
        else
            throw Throwable(message = result.message, cause = Throwable(result.errorCode))
    }

}
