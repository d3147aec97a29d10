/*
 * Models one bank account record exchanged as JSON through kotlinx.serialization. Each property is
 * bound to a JSON key by its SerialName. Two nested enums limit the account type and currency
 * fields to fixed sets of string codes. The file holds no logic, so decoding works only while
 * these key names and enum spellings match the incoming data exactly.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an object that lacks any key still decodes
 * and leaves that property null. The two LocalDateTime fields use the kotlinx.datetime serializer,
 * which reads ISO-8601 text.
 */
@Serializable
data class DtoAccountsBankAccountDto(
    @SerialName("aid") val aid: Long? = null,
    @SerialName("branch") val branch: String? = null,
    @SerialName("branch_name") val branchName: String? = null,
    @SerialName("account") val account: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("val") val `val`: String? = null,
    @SerialName("o_date") val oDate: LocalDateTime? = null,
    @SerialName("l_date") val lDate: LocalDateTime? = null,
    @SerialName("s_in") val sIn: Long? = null,
    @SerialName("s_out") val sOut: Long? = null,
    @SerialName("dt") val dt: Long? = null,
    @SerialName("ct") val ct: Long? = null,
    @SerialName("canpay") val canpay: Int? = null,
    @SerialName("state") val state: Int? = null,
    @SerialName("notif_in") val notifIn: Int? = null,
    @SerialName("notif_out") val notifOut: Int? = null,
    @SerialName("sign1") val sign1: Int? = null,
    @SerialName("sign2") val sign2: Int? = null,
    @SerialName("sign3") val sign3: Int? = null,
    @SerialName("spec") val spec: List<DtoAccountsSpecialFeature>? = null,
    @SerialName("account_type") val accountType: AccountType? = null,
    @SerialName("account_type_name") val accountTypeName: String? = null,
    @SerialName("account_type_desc") val accountTypeDesc: String? = null,
    @SerialName("state_name") val stateName: String? = null,
    @SerialName("currency_name") val currencyName: CurrencyName? = null
) {
    /**
     * Entries are matched by their SerialName, not by the value property. With default Json
     * settings, a string outside this list throws instead of falling back to Others.
     */
    @Serializable
    enum class AccountType(val value: String) {
        /**
         * The value argument repeats the serial name so callers can read the wire string directly.
         * Renaming one without the other makes them disagree.
         */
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
        Others("Others")
    }

    /**
     * Decodes the same way as AccountType: only these eleven codes are accepted, and they are
     * matched exactly and case-sensitively.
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
        EUR("EUR")
    }
}
