/*
 * Inputs for the card-list request, both passed through to the data source.
 */
package uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard

data class GetCorporateCardsUseCaseParams(
	val clientId: String,
	val sid: String,
)
