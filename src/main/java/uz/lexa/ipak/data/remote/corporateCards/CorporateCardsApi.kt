package uz.lexa.ipak.data.remote.corporateCards

import retrofit2.http.Body
import retrofit2.http.POST

import uz.lexa.ipak.data.remote.corporateCards.model.request.changeName.ChangeCorporateCardNameRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.deactivate.DeactivateCorporateCardRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.getCards.GetCorporateCardsRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.request.otp.ActivateCorporateCardOtpRequestParams
import uz.lexa.ipak.data.remote.corporateCards.model.response.activate.ActivateCorporateCardResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.deactivate.DeactivateCorporateCardResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.getCards.GetCorporateCardsResponse
import uz.lexa.ipak.data.remote.corporateCards.model.response.otp.ActivateCorporateCardOtpResponse

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Every call
 * posts its params as the request body.
 */
interface CorporateCardsApi {

    @POST("Cards/GetCards")
    suspend fun getCards(
        @Body request: GetCorporateCardsRequestParams
    ): GetCorporateCardsResponse


    @POST("Cards/DeactivateCard")
    suspend fun deactivateCard(
        @Body request: DeactivateCorporateCardRequestParams
    ): DeactivateCorporateCardResponse

    /**
     * Activation sends the same request type as deactivation, so a field change in that class
     * alters both bodies.
     */
    @POST("Cards/ActivateCard")
    suspend fun activateCard(
        @Body request: DeactivateCorporateCardRequestParams
    ): ActivateCorporateCardResponse


    @POST("Cards/CheckOtp")
    suspend fun checkActivationOtpCode(
        @Body request: ActivateCorporateCardOtpRequestParams
    ): ActivateCorporateCardOtpResponse

    /**
     * Renaming decodes into the deactivation response type.
     */
    @POST("Cards/EditCard")
    suspend fun changeCardName(
        @Body request: ChangeCorporateCardNameRequestParams
    ): DeactivateCorporateCardResponse
}
