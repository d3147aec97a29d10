/*
 * Gson reads the account_branches key into items; both the list and its entries may be null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZpHumoAccountsResult(
    @SerializedName("account_branches")
    val items: List<ZpHumoAccountsItems?>? = null,
)
