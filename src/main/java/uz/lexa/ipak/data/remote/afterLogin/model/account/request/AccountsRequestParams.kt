/*
 * Request body for every account-list endpoint, sending one client id as client_id.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsRequestParams(
    @SerializedName("client_id")
    val clientId: Long
)
