/*
 * Serializable request in which mfo and acc are required, while name and inn may be left out and
 * then default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestAccountsCheckAccountRequest(
    val mfo: String,
    val acc: String,
    val name: String? = null,
    val inn: String? = null
)
