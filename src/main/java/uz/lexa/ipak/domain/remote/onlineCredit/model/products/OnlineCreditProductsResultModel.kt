/*
 * Groups the data for one product entry: a maximum amount as a Long, product details, a list of
 * term entries and an offer.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.products

data class OnlineCreditProductsResultModel(
    val maxAmount: Long,
    val product: OnlineCreditProductsProductModel,
    val terms: List<OnlineCreditProductsTermModel>,
    val offer: OnlineCreditProductsOfferModel
)
