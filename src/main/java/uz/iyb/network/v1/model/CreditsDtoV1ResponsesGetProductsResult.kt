/*
 * Groups a credit product with its offer, a maximum amount and a list of terms; every field is
 * nullable and defaults to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1ResponsesGetProductsResult (

    val product: uz.iyb.network.v1.model.CreditsDtoV1ResponsesCreditProduct? = null,

    @SerialName("max_amount")
    val maxAmount: Long? = null,

    val offer: uz.iyb.network.v1.model.CreditsDtoV1ResponsesCreditOffer? = null,

    val terms: List<uz.iyb.network.v1.model.CreditsDtoV1ResponsesCreditTerms>? = null

)
