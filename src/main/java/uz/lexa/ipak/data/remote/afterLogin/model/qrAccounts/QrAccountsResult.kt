/*
 * Holds the qr_accounts list read from a response; both the list and each of its entries may be
 * null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.qrAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class QrAccountsResult(
    @SerializedName("qr_accounts")
    val items: List<QrAccountsItems?>? = null
)
