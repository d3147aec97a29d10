package uz.lexa.ipak.data.remote.corporateCards.model

import javax.inject.Inject

import uz.lexa.ipak.data.remote.corporateCards.CorporateCardsApi
import uz.lexa.ipak.data.remote.corporateCards.model.request.changeName.ChangeCorporateCardNameRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.deactivate.DeactivateCorporateCardRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.getCards.GetCorporateCardsRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.otp.ActivateCorporateCardOtpRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.response.activate.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.deactivate.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.getCards.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.otp.toDomain
import uz.lexa.ipak.domain.remote.corporateCards.CorporateCardsRemoteDataSource
import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel
import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpModel

class CorporateCardsRemoteDataSourceImpl @Inject constructor(
    private val api: CorporateCardsApi
): CorporateCardsRemoteDataSource {

    /**
     * Unlike the other calls, clientId here is a String and goes into the request as is.
     */
    override suspend fun getCards(clientId: String, sid: String): GetCorporateCardsModel =
        api.getCards(GetCorporateCardsRequestParams(clientId, sid)).toDomain()

    override suspend fun deactivateCard(
        cardNumber: String,
        sid: String,
        clientId: Long
    ): DeactivateCorporateCardModel =
        api.deactivateCard(
            DeactivateCorporateCardRequestParams(
                cardNumber,
                sid,
                clientId
            )
        ).toDomain()

    /**
     * Same body as deactivateCard. Only the endpoint and response mapping differ.
     */
    override suspend fun activateCard(
        cardNumber: String,
        sid: String,
        clientId: Long
    ): ActivateCorporateCardModel =
        api.activateCard(
            DeactivateCorporateCardRequestParams(
                cardNumber,
                sid,
                clientId
            )
        ).toDomain()

    /**
     * Arguments are passed by position. cardNumber, code and sid are all Strings, so reordering
     * the request class's constructor would swap them without a compile error.
     */
    override suspend fun checkActivationOtpCode(
        id: Long,
        cardNumber: String,
        code: String,
        sid: String,
        clientId: Long
    ): ActivateCorporateCardOtpModel =
        api.checkActivationOtpCode(
            ActivateCorporateCardOtpRequestParams(
                id,
                cardNumber,
                code,
                sid,
                clientId
            )
        ).toDomain()

    override suspend fun changeCardName(
        cardNumber: String,
        cardName: String,
        sid: String,
        clientId: Long
    ): DeactivateCorporateCardModel =
        api.changeCardName(
            ChangeCorporateCardNameRequestParams(
                cardNumber,
                cardName,
                sid,
                clientId
            )
        ).toDomain()
}
