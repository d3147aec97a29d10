/*
 * Serializable request body pairing a client id, serialized under the key client_id, with a list
 * of ids and one sign.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoRequestExchangesSignCurrencyDocRequest(
    @SerialName(value = "client_id")
    public val clientId: Long,
    public val ids: List<Long>,
    public val sign: DtoDocumentsSignWithPassword,
)
