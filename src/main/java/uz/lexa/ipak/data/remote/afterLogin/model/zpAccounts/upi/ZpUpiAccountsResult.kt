/*
 * Carries the salary_upi_accounts list from a response; the list and its entries may be null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ZpUpiAccountsResult(
  @SerializedName("salary_upi_accounts") val items: List<ZpUpiAccountsItems?>? = null,
)
