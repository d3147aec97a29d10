/*
 * Builds a cold flow that runs only when collected, passing the card number, client id and pin to
 * the remote data source's assignPin.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.flow.flow

import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.assignPin.CorporateCardAssignPinModel

class CorporateCardAssignPinUseCaseImpl @Inject constructor(
    private val dataSource: CorporateCardsRemoteDataSource,
) : CorporateCardAssignPinUseCase {
    override fun execute(param: CorporateCardAssignPinUseCaseParams) =
        flow {
            with(param) {
                // The value given to the orThrow lambda is cast to CorporateCardAssignPinModel;
                // any other type throws ClassCastException inside the flow instead of emitting.
                dataSource.assignPin(cardNumber, clientId, pin).orThrow {
                    emit(
                        Result.success(it as CorporateCardAssignPinModel)
                    )
                }
            }
        }
}
