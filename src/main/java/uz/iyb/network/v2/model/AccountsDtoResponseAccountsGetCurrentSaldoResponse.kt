/*
 * Decodes a saldo response with kotlinx.serialization. Both fields default to null, so a body
 * missing either key still decodes, and the currency string is matched to a Currency constant by
 * its @SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetCurrentSaldoResponse(
    val saldo: Long? = null,
    val currency: Currency? = null
) {
    /**
     * Each constant's value repeats its serial name, which gives the wire string back as plain
     * text.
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
        EUR("EUR")
    }

}
