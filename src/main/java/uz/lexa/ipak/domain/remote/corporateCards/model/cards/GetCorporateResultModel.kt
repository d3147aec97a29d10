/*
 * Wraps the list of card records; an empty list is allowed.
 */
package uz.lexa.ipak.domain.remote.corporateCards.model.cards

data class GetCorporateResultModel (
    val cards:List<GetCorporateCardItemsModel>
)
