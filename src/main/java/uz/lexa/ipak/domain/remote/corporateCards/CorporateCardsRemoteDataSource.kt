/*
 * Declares the suspend calls that the corporate-card features use to reach the remote side:
 * listing cards, activation with an OTP check, deactivation, renaming, history and its file
 * export, PIN assignment, terms, two-step issuing and real PAN lookup. changeCardName reuses the
 * deactivation model, and every other call has its own result type. Most calls identify the client
 * by a Long clientId, while getCards takes it as a String. Only getCards, activateCard,
 * deactivateCard, changeCardName and checkActivationOtpCode also take an sid.
 */
package uz.lexa.ipak.domain.remote.corporateCards

import uz.lexa.ipak.domain.remote.corporateCards.model.activate.ActivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.assignPin.CorporateCardAssignPinModel
import uz.lexa.ipak.domain.remote.corporateCards.model.history.GetCorporateCardHistoryModel
import uz.lexa.ipak.domain.remote.corporateCards.model.issue.ConfirmIssueCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.realPan.GetCorporateCardRealPanModel
import uz.lexa.ipak.domain.remote.corporateCards.model.saveAsFile.SaveCorporateCardHistoryAsFileModel
import uz.lexa.ipak.domain.remote.corporateCards.model.sign.IssueCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel
import uz.lexa.ipak.domain.remote.corporateCards.model.cards.GetCorporateCardsModel
import uz.lexa.ipak.domain.remote.corporateCards.model.deactivate.DeactivateCorporateCardModel
import uz.lexa.ipak.domain.remote.corporateCards.model.otp.ActivateCorporateCardOtpModel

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

    suspend fun changeCardName(
        cardNumber: String,
        cardName: String,
        sid: String,
        clientId: Long,
    ): DeactivateCorporateCardModel

    suspend fun checkActivationOtpCode(
        id: Long,
        cardNumber: String,
        code: String,
        sid: String,
        clientId: Long,
    ): ActivateCorporateCardOtpModel

    /**
     * The dates are plain Strings, and this interface does not fix their format.
     */
    suspend fun getHistory(
        cardNumber: String,
        clientId: Long,
        startDate: String,
        endDate: String,
    ): GetCorporateCardHistoryModel

    /**
     * The file comes back as Base64 text; format is "xls" or "pdf".
     */
    suspend fun saveHistoryAsFile(
        cardNumber: String,
        cardAccCode: Long,
        dateFrom: String,
        dateTo: String,
        format: String,
    ): SaveCorporateCardHistoryAsFileModel

    /**
     * The PIN is typed as a String, so any leading zeros survive.
     */
    suspend fun assignPin(
        cardNumber: String,
        clientId: Long,
        pin: String,
    ): CorporateCardAssignPinModel

    /**
     * It takes no arguments, so its result cannot depend on any client or card input.
     */
    suspend fun cardTerms(): CorporateCardTermsModel

    /**
     * Signed with the certificate password (pass); confirmIssue sends the signature itself.
     */
    suspend fun issueCard(
        clientID: Long,
        product: String,
        branch: String,
        phone: String,
        signMethod: Int,
        certNumber: String,
        pass: String,
        account: String?,
    ): IssueCorporateCardModel

    /**
     * It takes the same fields as issueCard, except that signature replaces pass, and account is
     * nullable in both.
     */
    suspend fun confirmIssue(
        clientId: Long,
        product: String,
        branch: String,
        phone: String,
        signMethod: Int,
        certNumber: String,
        signature: String,
        account: String?,
    ): ConfirmIssueCorporateCardModel

    /**
     * expireDate is sent alongside the card number, and both are Strings.
     */
    suspend fun getRealPan(
        clientId: Long,
        cardNumber: String,
        expireDate: String,
    ): GetCorporateCardRealPanModel

}
