/*
 * Serializable account record whose four string fields all default to null when absent from
 * decoded input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsCurPurAccount(
    val aid: String? = null,
    val branch: String? = null,
    val account: String? = null,
    val `val`: String? = null,
)
