/*
 * Holds a header payload decoded with kotlinx.serialization. Every field is nullable and defaults
 * to null, so a missing key decodes to null. The keys s_out and org_name map onto camelCase
 * properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsWebPageHeaderDto(
    @SerialName(value = "s_out")
    val sOut: Long? = null,
    val currency: Currency? = null,
    val role: String? = null,
    val login: String? = null,
    val fullname: String? = null,
    @SerialName(value = "org_name")
    val orgName: String? = null
) {
    /**
     * Each constant's SerialName equals its value, so the JSON string "USD" decodes to USD, whose
     * value is "USD". Under default settings, a code that is not listed fails decoding.
     */
    @Serializable
    enum class Currency(val value: String) {
        @SerialName(value = "UZS")
        UZS("UZS"),

        @SerialName(value = "CNY")
        CNY("CNY"),

        @SerialName(value = "JPY")
        JPY("JPY"),

        @SerialName(value = "KZT")
        KZT("KZT"),

        @SerialName(value = "RUB")
        RUB("RUB"),

        @SerialName(value = "CHF")
        CHF("CHF"),

        @SerialName(value = "AED")
        AED("AED"),

        @SerialName(value = "TRL")
        TRL("TRL"),

        @SerialName(value = "GBP")
        GBP("GBP"),

        @SerialName(value = "USD")
        USD("USD"),

        @SerialName(value = "EUR")
        EUR("EUR")
    }
}
