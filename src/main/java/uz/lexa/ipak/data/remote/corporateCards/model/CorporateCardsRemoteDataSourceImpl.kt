package uz.lexa.ipak.data.remote.corporateCards.model

import javax.inject.Inject
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.data.remote.corporateCards.model.request.assignPin.CorporateCardAssignPinRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.history.GetCorporateCardHistoryRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.history.SaveCardHistoryAsFileRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.issue.IssueCorporateCardData
import uz.lexa.ipak.data.remote.corporateCards.model.request.issue.IssueCorporateCardRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.issue.IssueCorporateCardSign
import uz.lexa.ipak.data.remote.corporateCards.model.request.realPan.GetCorporateCardRealPanRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.response.history.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.issue.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.realPan.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.sign.toDomain
import uz.lexa.ipak.data.remote.corporateCards.model.response.terms.toDomain
import uz.lexa.ipak.domain.remote.corporateCards.model.assignPin.CorporateCardAssignPinModel
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel
import uz.lexa.ipak.domain.remote.corporateCards.model.issue.ConfirmIssueCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.realPan.GetCorporateCardRealPanModel
import uz.lexa.ipak.domain.remote.corporateCards.model.saveAsFile.SaveCorporateCardHistoryAsFileModel
import uz.lexa.ipak.domain.remote.corporateCards.model.sign.IssueCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel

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
     * clientId arrives here as a String, while every other method that takes a client id takes a
     * Long, so callers must pass it in text form.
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
     * Builds the deactivate request type because the activate endpoint declares it as its body;
     * the same three values go in the same order.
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
     * All five values are forwarded in signature order; id is passed through as given and is not
     * created in this layer.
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

    /**
     * The request takes clientId first, unlike the method. startDate and endDate are both Strings,
     * so swapping them would still compile and reverse the range. No date format is checked here.
     */
    override suspend fun getHistory(
        cardNumber: String,
        clientId: Long,
        startDate: String,
        endDate: String
    ): GetCorporateCardHistoryModel =
        api.getHistory(
            GetCorporateCardHistoryRequestParams(clientId, cardNumber, startDate, endDate)
        ).toDomain()

    /**
     * cardAccCode goes ahead of cardNumber in the request; dateFrom, dateTo and format are all
     * Strings, so their positions must match the request class exactly.
     */
    override suspend fun saveHistoryAsFile(
        cardNumber: String,
        cardAccCode: Long,
        dateFrom: String,
        dateTo: String,
        format: String
    ): SaveCorporateCardHistoryAsFileModel =
        api.saveHistoryAsFile(
            SaveCardHistoryAsFileRequestParams(cardAccCode, cardNumber, dateFrom, dateTo, format)
        ).toDomain()

    override suspend fun assignPin(
        cardNumber: String,
        clientId: Long,
        pin: String
    ): CorporateCardAssignPinModel =
        CorporateCardAssignPinModel().applyResponseProps(
            api.assignPin(CorporateCardAssignPinRequestParams(cardNumber, clientId, pin))
        )

    override suspend fun cardTerms(): CorporateCardTermsModel = api.cardTerms().toDomain()

    /**
     * clientID is sent twice, at the top level and inside the data block. The sign block gets pass
     * by named arguments and no signature, which sets it apart from confirmIssue. account may be
     * null and is forwarded as is.
     */
    override suspend fun issueCard(
        clientID: Long,
        product: String,
        branch: String,
        phone: String,
        signMethod: Int,
        certNumber: String,
        pass: String,
        account: String?
    ): IssueCorporateCardModel =
        api.issueCard(
            IssueCorporateCardRequestParams(
                clientID,
                IssueCorporateCardData(clientID, product, branch, phone, account),
                IssueCorporateCardSign(method = signMethod, certNumber = certNumber, pass = pass)
            )
        ).toDomain()

    /**
     * Same request shape as issueCard, except that the sign block carries signature instead of
     * pass; the endpoint and response type also differ.
     */
    override suspend fun confirmIssue(
        clientId: Long,
        product: String,
        branch: String,
        phone: String,
        signMethod: Int,
        certNumber: String,
        signature: String,
        account: String?
    ): ConfirmIssueCorporateCardModel =
        api.confirmIssue(
            IssueCorporateCardRequestParams(
                clientId,
                IssueCorporateCardData(clientId, product, branch, phone, account),
                IssueCorporateCardSign(method = signMethod, certNumber = certNumber, signature = signature)
            )
        ).toDomain()

    /**
     * Request order is cardNumber, clientId, expireDate, which differs from the method's own
     * parameter order.
     */
    override suspend fun getRealPan(
        clientId: Long,
        cardNumber: String,
        expireDate: String
    ): GetCorporateCardRealPanModel =
        api.getRealPan(GetCorporateCardRealPanRequestParams(cardNumber, clientId, expireDate)).toDomain()
}
