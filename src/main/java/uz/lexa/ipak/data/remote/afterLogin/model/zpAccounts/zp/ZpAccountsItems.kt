/*
 * Holds one account entry, an account and a branch string, each null when absent from the data.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZpAccountsItems(
  @SerializedName("account") val account: String? = null,
  @SerializedName("branch") val branch: String? = null,
)
