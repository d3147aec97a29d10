/*
 * Describes one Humo account entry; both fields default to null, so absent JSON keys leave them
 * unset.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZpHumoAccountsItems(
    @SerializedName("account")
    val account: String? = null,

    @SerializedName("branch")
    val branch: String? = null
)
