package uz.lexa.ipak.domain.remote.corporateCards

import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel
import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpModel

/**
 * Every call needs a sid; getCards takes clientId as a String, the others as a Long.
 */
interface CorporateCardsRemoteDataSource {

    suspend fun getCards(
        clientId: String,
        sid: String,
    ): GetCorporateCardsModel

    suspend fun activateCard(
        cardNumber: String,
        sid: String,
        clientId: Long,
    ): ActivateCorporateCardModel

    suspend fun deactivateCard(
        cardNumber: String,
        sid: String,
        clientId: Long,
    ): DeactivateCorporateCardModel

    /**
     * Returns the same model type as deactivateCard.
     */
    suspend fun changeCardName(
        cardNumber: String,
        cardName: String,
        sid: String,
        clientId: Long,
    ): DeactivateCorporateCardModel

    /**
     * Takes a Long id besides the card number and code.
     */
    suspend fun checkActivationOtpCode(
        id: Long,
        cardNumber: String,
        code: String,
        sid: String,
        clientId: Long,
    ): ActivateCorporateCardOtpModel


}
