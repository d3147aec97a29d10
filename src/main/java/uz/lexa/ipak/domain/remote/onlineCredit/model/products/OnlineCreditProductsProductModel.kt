/*
 * Data class holding a product's numeric id, name string and background link string.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.products

data class OnlineCreditProductsProductModel(
    val productId: Long,
    val productName: String,
    val backgroundLink: String,
)
