/*
 * Declares the navigation calls that corporate-card screens use to open other screens. Each call
 * carries what the target needs: a card model, activation params, a Document or issue params,
 * while goToCorporateCardProducts takes nothing.
 */
package uz.lexa.ipak.newProjects.corporateCards

import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.model.Document
import uz.lexa.ipak.newProjects.corporateCards.activation.model.ActivateCorporateCardNavigationParams
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardUiParams

interface CorporateCardsRouter {

    fun goToCorporateCardProducts()

    fun goToAssignPinCorpCard(card: IpakComposeDebitCardModel)

    fun goToActivateCorpCardsOtp(params: ActivateCorporateCardNavigationParams)

    fun goToActivateChangeCorpCardName(card: IpakComposeDebitCardModel)

    fun goToCorporateCardHistory(card: IpakComposeDebitCardModel)

    fun goToDocumentNew(document: Document)
    fun goToIssueCorporateCard(card: IssueCorporateCardUiParams)
}
