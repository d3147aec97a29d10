/*
 * Serializable request body that pairs a required client identifier with an optional account and
 * date range or term.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except clientId defaults to null, so a caller can build this with only a client
 * identifier.
 */
@Serializable
data class AccountsDtoRequestAccountsGetSaldoInOutRequest(

    @SerialName("client_id")
    val clientId: Long,

    val acc: String? = null,

    @SerialName("date_from")
    val dateFrom: LocalDateTime? = null,

    @SerialName("date_to")
    val dateTo: LocalDateTime? = null,

    @SerialName("date_term")
    val dateTerm: Int? = null
)
