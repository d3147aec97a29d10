/*
 * Result payload listed under JSON key "cur_pur_accounts"; the list and each element may be null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CurPurAccountsResult(
    @SerializedName("cur_pur_accounts")
    val items: List<CurPurAccountsItems?>? = null,
)
