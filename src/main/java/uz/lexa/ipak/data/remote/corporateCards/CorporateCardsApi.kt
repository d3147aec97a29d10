/*
 * Declares the Retrofit endpoints for corporate cards: listing, activating and deactivating cards,
 * checking an activation OTP, renaming, reading and exporting transaction history, assigning a
 * PIN, reading terms, issuing a card and getting the real card number. Each method is a suspend
 * call that returns the decoded body, so a non-2xx status reaches the caller as a thrown
 * exception, not as a null result. The first five endpoints sit under /v1 and the rest under /v2.
 * Several request and response types are shared between endpoints, so a change to one of those
 * models changes the wire format of more than one call.
 */
package uz.lexa.ipak.data.remote.corporateCards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import uz.lexa.ipak.data.remote.corporateCards.model.request.assignPin.CorporateCardAssignPinRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.history.GetCorporateCardHistoryRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.history.SaveCardHistoryAsFileRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.issue.IssueCorporateCardRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.realPan.GetCorporateCardRealPanRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.response.history.GetCorporateCardHistoryResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.history.SaveCardHistoryAsFileResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.issue.ConfirmIssueCorporateCardResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.realPan.GetCorporateCardRealPanResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.sign.IssueCorporateCardResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.terms.CorporateCardTermsResponse

import uz.lexa.ipak.data.remote.corporateCards.model.request.changeName.ChangeCorporateCardNameRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.deactivate.DeactivateCorporateCardRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.getCards.GetCorporateCardsRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.otp.ActivateCorporateCardOtpRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.response.activate.ActivateCorporateCardResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.deactivate.DeactivateCorporateCardResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.getCards.GetCorporateCardsResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.otp.ActivateCorporateCardOtpResponse

/**
 * Paths are absolute, from the host root of the base URL. Every call but the terms posts its
 * params as the request body.
 */
interface CorporateCardsApi {

    @POST("/v1/api/Cards/GetCards")
    suspend fun getCards(
        @Body request: GetCorporateCardsRequestParams
    ): GetCorporateCardsResponse


    @POST("/v1/api/Cards/DeactivateCard")
    suspend fun deactivateCard(
        @Body request: DeactivateCorporateCardRequestParams
    ): DeactivateCorporateCardResponse

    /**
     * Sends the same request type as deactivateCard, so both calls carry card number, sid and
     * client id; only the path and the response type differ.
     */
    @POST("/v1/api/Cards/ActivateCard")
    suspend fun activateCard(
        @Body request: DeactivateCorporateCardRequestParams
    ): ActivateCorporateCardResponse


    @POST("/v1/api/Cards/CheckOtp")
    suspend fun checkActivationOtpCode(
        @Body request: ActivateCorporateCardOtpRequestParams
    ): ActivateCorporateCardOtpResponse

    /**
     * Reuses the deactivate response type, and assignPin below does the same, so all three calls
     * parse their replies through that one model.
     */
    @POST("/v1/api/Cards/EditCard")
    suspend fun changeCardName(
        @Body request: ChangeCorporateCardNameRequestParams
    ): DeactivateCorporateCardResponse

    @POST("/v2/api/Cards/get-history")
    suspend fun getHistory(
        @Body request: GetCorporateCardHistoryRequestParams
    ): GetCorporateCardHistoryResponse

    /**
     * Returns a decoded model rather than a raw ResponseBody, so the export comes back as fields
     * of that response and not as a byte stream.
     */
    @POST("/v2/api/Cards/report/transaction-history")
    suspend fun saveHistoryAsFile(
        @Body request: SaveCardHistoryAsFileRequestParams
    ): SaveCardHistoryAsFileResponse

    @POST("/v2/api/Cards/assign-pin")
    suspend fun assignPin(
        @Body request: CorporateCardAssignPinRequestParams
    ): DeactivateCorporateCardResponse

    @GET("/v2/api/Cards/terms")
    suspend fun cardTerms(): CorporateCardTermsResponse

    @POST("/v2/api/Cards/issue")
    suspend fun issueCard(
        @Body request: IssueCorporateCardRequestParams
    ): IssueCorporateCardResponse

    /**
     * Posts the same request type as issueCard; the data source fills a signature in its sign
     * block where issueCard fills a password.
     */
    @POST("/v2/api/Cards/issue/confirm")
    suspend fun confirmIssue(
        @Body request: IssueCorporateCardRequestParams
    ): ConfirmIssueCorporateCardResponse

    @POST("/v2/api/Cards/get-real-card")
    suspend fun getRealPan(
        @Body request: GetCorporateCardRealPanRequestParams
    ): GetCorporateCardRealPanResponse
}
