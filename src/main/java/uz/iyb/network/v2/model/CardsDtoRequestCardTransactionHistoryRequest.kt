/*
 * Models the request body for a card's transaction history, encoded with kotlinx.serialization;
 * all fields are optional, and from/to travel as ISO-8601 local date-time strings without an
 * offset.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every field defaults to null, keys missing from the JSON decode as null.
 */
@Serializable
public data class CardsDtoRequestCardTransactionHistoryRequest(
    @SerialName("client_id")
    public val clientId: Long? = null,
    @SerialName("card_number")
    public val cardNumber: String? = null,
    @SerialName("from")
    @Serializable(LocalDateTimeSerializer::class)
    public val from: LocalDateTime? = null,
    @SerialName("to")
    @Serializable(LocalDateTimeSerializer::class)
    public val to: LocalDateTime? = null,
    @SerialName("format")
    public val format: Format? = null,
    @SerialName("get_all")
    public val getAll: Boolean? = null,
) {
    /**
     * Constants encode by their SerialName, not by the value property; here both are the same.
     */
    @Serializable
    public enum class Format(
        public val `value`: String,
    ) {
        @SerialName("Xls")
        Xls("Xls"),
        @SerialName("Pdf")
        Pdf("Pdf"),
    }
}
