/*
 * Holds one credit record decoded from JSON with kotlinx.serialization, mapping snake_case keys to
 * properties through @SerialName. Every property is nullable and defaults to null, so a key
 * missing from the payload decodes to null instead of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCreditsCreditInfoDto(
    @SerialName("credit_id")
    val creditId: Long? = null,
    @SerialName("ld_num")
    val ldNum: String? = null,
    val target: String? = null,
    @SerialName("branch_name")
    val branchName: String? = null,
    val account: String? = null,
    @SerialName("credit_amount")
    val creditAmount: Long? = null,
    @SerialName("leftover_amount")
    val leftoverAmount: Long? = null,
    @SerialName("overdue_amount")
    val overdueAmount: Long? = null,
    val rate: Long? = null,
    @SerialName("date_open")
    val dateOpen: LocalDateTime? = null,
    @SerialName("date_close")
    val dateClose: LocalDateTime? = null,
    @SerialName("org_main_activity")
    val orgMainActivity: String? = null,
    val currency: Currency? = null,
    @SerialName("savings_account")
    val savingsAccount: String? = null,
    @SerialName("accumulation_sum")
    val accumulationSum: Long? = null,
    @SerialName("repayment_sum")
    val repaymentSum: Long? = null,
    @SerialName("immediate_interest")
    val immediateInterest: Long? = null,
) {
    @Serializable
    enum class Currency(val value: String) {
        /**
         * Each constant's serial name equals its value string, so a new code needs both set alike.
         */
        @SerialName("UZS") UZS("UZS"), @SerialName("CNY") CNY("CNY"), @SerialName("JPY") JPY("JPY"), @SerialName("KZT") KZT("KZT"), @SerialName("RUB") RUB("RUB"), @SerialName("CHF") CHF("CHF"), @SerialName("AED") AED("AED"), @SerialName("TRL") TRL("TRL"), @SerialName("GBP") GBP("GBP"), @SerialName("USD") USD("USD"), @SerialName("EUR") EUR("EUR")
    }
}
