/*
 * Sends an activation one-time code check for a corporate card to the remote data source. The call
 * runs lazily, each time the returned flow is collected. Unlike the card-list use case, it
 * inspects no status before emitting.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.otp

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpModel

class ActivateCorporateCardOtpUseCaseImpl @Inject constructor(
	private val dataSource: CorporateCardsRemoteDataSource
): ActivateCorporateCardOtpUseCase {

	override fun execute(param: ActivateCorporateCardOtpUseCaseParams): Flow<Result<ActivateCorporateCardOtpModel>> = flow {
		val response = dataSource.checkActivationOtpCode(
			id = param.id,
			cardNumber = param.cardNumber,
			code = param.code,
			sid = param.sid,
			clientId = param.clientId
		)
		// The response is always wrapped as a success, whatever status it carries, so the caller
		// must check it.
		emit(Result.success(response))
	}
}
