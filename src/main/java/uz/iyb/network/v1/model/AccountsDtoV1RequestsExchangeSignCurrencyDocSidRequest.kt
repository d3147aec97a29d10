/*
 * Serializable request body holding an organization id, a list of ids, a sign object and a sid,
 * each bound to a JSON key by SerialName.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so all four must be supplied.
 */
@Serializable
data class AccountsDtoV1RequestsExchangeSignCurrencyDocSidRequest(

    @SerialName("organization_id")
    val organizationId: Long,

    @SerialName("ids")
    val ids: List<Long>,

    @SerialName("sign")
    val sign: DtoDocumentsSignWithPassword,

    @SerialName("sid")
    val sid: String
)
