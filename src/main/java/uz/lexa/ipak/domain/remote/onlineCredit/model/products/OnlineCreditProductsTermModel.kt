/*
 * Describes one term entry with non-null icon, text and title strings.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.model.products

data class OnlineCreditProductsTermModel(
    val icon: String,
    val text: String,
    val title: String,
)
