/*
 * Holds one corporate card transaction history entry read from a remote response. Every field is
 * nullable and defaults to null, so a record that lacks some keys still parses.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCorporateCardHistoryResultHistory(
    @SerializedName("account_no") val accountNo: String? = null,
    @SerializedName("client") val client: String? = null,
    @SerializedName("card") val card: String? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("transaction_currency") val transactionCurrency: String? = null,
    @SerializedName("transaction_amount") val transactionAmount: Long? = null,
    @SerializedName("currency_exponent") val currencyExponent: Long? = null,
    @SerializedName("transaction_date_time") val transactionDateTime: String? = null,
    @SerializedName("stan") val stan: String? = null,
    @SerializedName("abbreviated_name") val abbreviatedName: String? = null,
    @SerializedName("deal_description") val dealDescription: String? = null,
    @SerializedName("counterparty") val counterparty: String? = null,
    @SerializedName("bank_c") val bankC: String? = null,
    @SerializedName("transaction_fee") val transactionFee: Long? = null
)
