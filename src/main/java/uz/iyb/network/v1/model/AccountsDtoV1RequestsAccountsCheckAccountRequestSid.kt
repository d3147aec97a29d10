/*
 * Serializable request carrying mfo, acc and sid; name and inn may be left out and then read as
 * null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsAccountsCheckAccountRequestSid(
    val mfo: String,
    val acc: String,
    val sid: String,

    val name: String? = null,
    val inn: String? = null
)
