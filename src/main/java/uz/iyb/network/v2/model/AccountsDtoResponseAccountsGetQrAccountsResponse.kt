/*
 * Decodes a response whose qr_accounts array becomes a list; an absent key leaves it null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetQrAccountsResponse(
    /**
     * QR счета пользователя
     */
    @SerialName("qr_accounts")
    val qrAccounts: List<DtoAccountsQrPlasticCardAccount>? = null
)
