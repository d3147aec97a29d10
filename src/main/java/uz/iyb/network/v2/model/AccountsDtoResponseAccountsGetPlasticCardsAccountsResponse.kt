/*
 * Decodes a response whose card_account array becomes a list of accounts; an absent key leaves it
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetPlasticCardsAccountsResponse(
    /**
     * Карточные счета пользователя
     */
    @SerialName("card_account")
    val cardAccount: List<DtoAccountsPlasticCardAccount>? = null
)
