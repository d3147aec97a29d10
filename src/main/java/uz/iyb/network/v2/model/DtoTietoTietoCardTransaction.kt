/*
 * Models one card transaction exchanged as JSON through kotlinx.serialization, with each
 * snake_case key mapped to a camelCase property. Every property is nullable and defaults to null,
 * so a key absent from the payload decodes to null instead of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The transaction date-time is a LocalDateTime with no time zone or offset, so any zone has to be
 * agreed outside this class.
 */
@Serializable
public data class DtoTietoTietoCardTransaction(

    @SerialName("account_no")
    public val accountNo: String? = null,

    @SerialName("client")
    public val client: String? = null,

    @SerialName("card")
    public val card: String? = null,

    @SerialName("transaction_type")
    public val transactionType: String? = null,

    @SerialName("transaction_currency")
    public val transactionCurrency: String? = null,

    @SerialName("transaction_amount")
    public val transactionAmount: Double? = null,

    @SerialName("currency_exponent")
    public val currencyExponent: Int? = null,

    @SerialName("transaction_date_time")
    public val transactionDateTime: LocalDateTime? = null,

    @SerialName("stan")
    public val stan: String? = null,

    @SerialName("abbreviated_name")
    public val abbreviatedName: String? = null,

    @SerialName("deal_description")
    public val dealDescription: String? = null,

    @SerialName("counterparty")
    public val counterparty: String? = null,

    @SerialName("bank_c")
    public val bankC: String? = null,

    @SerialName("transaction_fee")
    public val transactionFee: Double? = null,

    @SerialName("transaction_state")
    public val transactionState: DtoTietoTietoCardTransaction.TransactionState? = null
) {

    @Serializable
    public enum class TransactionState(public val `value`: String) {
        Unknown("Unknown"),
        Success("Success"),
        Processing("Processing"),
        Canceled("Canceled"),
    }
}
