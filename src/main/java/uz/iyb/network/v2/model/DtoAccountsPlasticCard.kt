/*
 * Serializable holder for branch, card and acc strings; absent JSON keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsPlasticCard(
    val branch: String? = null,
    val card: String? = null,
    val acc: String? = null,
)
