/*
 * Describes a serializable account filter whose properties are all nullable and default to null.
 * SerialName maps each camelCase property to a snake_case JSON key, while branch keeps its own
 * name. The nested AccountType enum limits accountType to a fixed set of values.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Built with no arguments, every criterion is null, so a caller sets only the fields it needs.
 */
@Serializable
data class AccountsDtoRequestAccountsAccountFilter(
    @SerialName("account_number")
    val accountNumber: String? = null,
    @SerialName("account_type")
    val accountType: AccountType? = null,
    @SerialName("state_id")
    val stateId: Int? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null,
    val branch: String? = null
) {
    /**
     * Each constant's SerialName matches both its Kotlin name and its value. For example,
     * TransitForSalary is written as "TransitForSalary".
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
        Others("Others")
    }
}
