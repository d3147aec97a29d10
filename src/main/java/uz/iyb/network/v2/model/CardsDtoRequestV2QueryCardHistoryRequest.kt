/*
 * Holds the serialized body of a card-history query: a client id, an optional card number, a
 * from/to time range and an optional get_all flag.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoRequestV2QueryCardHistoryRequest(
    @SerialName("client_id")
    val clientId: Long,

    @SerialName("card_number")
    val cardNumber: String?,

    @SerialName("from")
    val from: LocalDateTime,

    @SerialName("to")
    val to: LocalDateTime,

    @SerialName("get_all")
    val getAll: Boolean? = null
)
