/*
 * Defines the events the corporate cards list screen sends, currently only navigation carrying the
 * chosen card.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList

import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel

sealed interface CorporateCardsScreenEvent
{
    data class NavigateToShowAssign(val card: IpakComposeDebitCardModel) :
        CorporateCardsScreenEvent
}
