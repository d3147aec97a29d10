/*
 * Describes one credit record exchanged as JSON, mapping snake_case keys onto Kotlin properties
 * through kotlinx.serialization. Every property is nullable and defaults to null, so a payload
 * that omits a key still decodes. Dates are read from ISO-8601 date-time strings, and the currency
 * is sent as its code.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCreditsFormsInfoDto(
    @SerialName("credit_id")
    val creditId: Long? = null,
    @SerialName("ld_num")
    val ldNum: String? = null,
    @SerialName("open_date")
    val openDate: LocalDateTime? = null,
    @SerialName("close_date")
    val closeDate: LocalDateTime? = null,
    @SerialName("amount")
    val amount: Long? = null,
    @SerialName("rate")
    val rate: Long? = null,
    @SerialName("currency")
    val currency: Currency? = null
) {
    /**
     * Each constant is encoded by its SerialName, which matches its value, so "USD" decodes to
     * USD. An unlisted code such as "KRW" makes decoding throw by default.
     */
    @Serializable
    enum class Currency(val value: String) {
        @SerialName("UZS")
        UZS("UZS"),
        @SerialName("CNY")
        CNY("CNY"),
        @SerialName("JPY")
        JPY("JPY"),
        @SerialName("KZT")
        KZT("KZT"),
        @SerialName("RUB")
        RUB("RUB"),
        @SerialName("CHF")
        CHF("CHF"),
        @SerialName("AED")
        AED("AED"),
        @SerialName("TRL")
        TRL("TRL"),
        @SerialName("GBP")
        GBP("GBP"),
        @SerialName("USD")
        USD("USD"),
        @SerialName("EUR")
        EUR("EUR"),
    }
}
