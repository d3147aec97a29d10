/*
 * Plain data holder, not derived from BaseDataModel, carrying one non-null link string.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.products

data class OnlineCreditProductsOfferModel(
    val link: String,
)
