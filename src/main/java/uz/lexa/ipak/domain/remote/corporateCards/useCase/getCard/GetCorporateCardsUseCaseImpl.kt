/*
 * Fetches a client's corporate cards from the remote data source and turns the reply into a flow.
 * The request runs lazily, on each collection of the returned flow. A reply with success status is
 * emitted once as a successful result. Any other status is thrown to the collector rather than
 * emitted as a failure.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel

class GetCorporateCardsUseCaseImpl @Inject constructor(
	private val dataSource: CorporateCardsRemoteDataSource
): GetCorporateCardsUseCase {

	override fun execute(param: GetCorporateCardsUseCaseParams): Flow<Result<GetCorporateCardsModel>> = flow {
		val response = dataSource.getCards(
			param.clientId,
			param.sid
		)
		// Only the success state counts. The error message becomes the thrown message, and the
		// error code is wrapped as a nested Throwable in the cause.
		if(response.status == BaseDataModel.State.Success){
			emit(Result.success(response as GetCorporateCardsModel))
		}else throw Throwable(response.message, Throwable(response.errorCode))
	}
}
