/*
 * Gson reads the JSON key "accounts" into items; the list and its elements may be null and default
 * to null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsResult(
    @SerializedName("accounts")
    val items: List<AccountsItems?>? = null
)
