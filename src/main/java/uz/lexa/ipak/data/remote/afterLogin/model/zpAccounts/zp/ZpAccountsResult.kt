/*
 * Parses the "accounts" JSON array into items; both the list and each entry may be null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZpAccountsResult(
    @SerializedName("accounts")
    val items: List<ZpAccountsItems?>? = null
)
