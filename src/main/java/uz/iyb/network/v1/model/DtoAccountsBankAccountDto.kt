/*
 * Describes one bank account as exchanged in JSON with the server, decoded and encoded through
 * kotlinx.serialization. The outer data class holds the account fields, and two nested enums limit
 * the account type and currency to fixed sets of wire strings. No logic runs here: the
 * serialization plugin generates the mapping from the annotations.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a JSON object missing any key still decodes.
 * SerialName maps the snake_case keys onto camelCase properties. The two date properties are read
 * and written as ISO 8601 local date-time strings with no time zone.
 */
@Serializable
data class DtoAccountsBankAccountDto(
    val aid: Long? = null,
    val branch: String? = null,
    @SerialName("branch_name")
    val branchName: String? = null,
    val account: String? = null,
    val name: String? = null,
    val `val`: String? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    @SerialName("o_date")
    val oDate: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    @SerialName("l_date")
    val lDate: LocalDateTime? = null,
    @SerialName("s_in")
    val sIn: Long? = null,
    @SerialName("s_out")
    val sOut: Long? = null,
    val dt: Long? = null,
    val ct: Long? = null,
    val canpay: Int? = null,
    val state: Int? = null,
    @SerialName("notif_in")
    val notifIn: Int? = null,
    @SerialName("notif_out")
    val notifOut: Int? = null,
    val sign1: Int? = null,
    val sign2: Int? = null,
    val sign3: Int? = null,
    val spec: List<DtoAccountsSpecialFeature>? = null,
    @SerialName("account_type")
    val accountType: AccountType? = null,
    @SerialName("account_type_name")
    val accountTypeName: String? = null,
    @SerialName("account_type_desc")
    val accountTypeDesc: String? = null,
    @SerialName("state_name")
    val stateName: String? = null,
    @SerialName("currency_name")
    val currencyName: CurrencyName? = null,
) {
    /**
     * Each constant's SerialName and value hold the same string, so value gives the exact wire
     * text. With default Json settings, an account_type string outside this list makes decoding
     * throw rather than yield null.
     */
    @Serializable
    enum class AccountType(val value: String) {
        @SerialName("Main")
        Main("Main"),

        @SerialName("Secondary")
        Secondary("Secondary"),

        @SerialName("ForeignCurrency")
        ForeignCurrency("ForeignCurrency"),

        @SerialName("Transit")
        Transit("Transit"),

        @SerialName("CorporateCard")
        CorporateCard("CorporateCard"),

        @SerialName("TransitForCorpCard")
        TransitForCorpCard("TransitForCorpCard"),

        @SerialName("TransitForSalary")
        TransitForSalary("TransitForSalary"),

        @SerialName("CurrencyExchange")
        CurrencyExchange("CurrencyExchange"),

        @SerialName("BlockedForExchange")
        BlockedForExchange("BlockedForExchange"),

        @SerialName("LetterOfCredit")
        LetterOfCredit("LetterOfCredit"),

        @SerialName("Deposit")
        Deposit("Deposit"),

        @SerialName("Terminal")
        Terminal("Terminal"),

        @SerialName("GrantAccount")
        GrantAccount("GrantAccount"),

        @SerialName("Others")
        Others("Others"),
    }

    /**
     * Decoding of currency_name matches these codes exactly and case-sensitively, so supporting
     * another currency needs a new constant here.
     */
    @Serializable
    enum class CurrencyName(val value: String) {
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
