/*
 * Serializable request body with a required sid; clientId is serialized under the name client_id,
 * and both it and signs default to null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsExchangeConfirmCurrencyExchangeSidRequest(
    val sid: String,
    @SerialName("client_id")
    val clientId: Long? = null,
    val signs: List<DtoDocumentsExchangeDocumentSign>? = null,
)
