/*
 * Holds one credit record read from JSON through kotlinx.serialization, with the snake_case keys
 * mapped to properties. Every field is nullable and defaults to null, so a missing key decodes to
 * null.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Credit information
@Serializable
data class DtoCreditsFormsInfoDto(
    @SerialName("credit_id") val creditId: Long? = null,
    @SerialName("ld_num") val ldNum: String? = null,
    @SerialName("open_date") val openDate: LocalDateTime? = null,
    @SerialName("close_date") val closeDate: LocalDateTime? = null,

    val amount: Long? = null,
    val rate: Long? = null,
    val currency: Currency? = null,
) {

    /**
     * Decoding matches the SerialName strings, so a code not listed here fails under default Json
     * settings.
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

        /**
         * Each value repeats its SerialName, giving the same code text outside serialization.
         */
        @SerialName("EUR")
        EUR("EUR"),
    }
}
