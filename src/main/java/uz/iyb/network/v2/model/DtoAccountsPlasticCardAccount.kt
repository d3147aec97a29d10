/*
 * Holds five nullable strings decoded from JSON; any absent key stays null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsPlasticCardAccount(
    @SerialName("kod_pc")
    val kodPc: String? = null,
    val aid: String? = null,
    val `val`: String? = null,
    val branch: String? = null,
    val account: String? = null,
)
