/*
 * Display name and background link shown on a credit product banner.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product.model

data class OnlineCreditUiBannerModel(
    val name: String,
    val background: String,
)
