/*
 * Describes one entry of a credit repayment schedule, decoded from and encoded to JSON with
 * kotlinx.serialization. Every property is nullable and defaults to null, so a missing key decodes
 * as null instead of failing.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCreditsCreditRepaymentGraphItem (

    val date: LocalDateTime? = null,

    val status: Status? = null,

    @SerialName(value = "leftover_amount")

    val leftoverAmount: Long? = null,

    @SerialName(value = "scheduled_repayment")

    val scheduledRepayment: Long? = null,

    @SerialName(value = "principal_amount")

    val principalAmount: Long? = null,

    @SerialName(value = "interest_amount")

    val interestAmount: Long? = null,

    @SerialName(value = "overdue_amount")

    val overdueAmount: Long? = null,

    val currency: Currency? = null

){

    /**
     * Decoding matches these exact strings, and under default Json settings an unlisted status
     * fails the whole item.
     */
    @Serializable
    @Suppress("unused")
    enum class Status(val value: String) {

        @SerialName("Fact")
        Fact("Fact"),
        @SerialName("Predict")
        Predict("Predict"),
        @SerialName("Frozen")
        Frozen("Frozen");
    }

    @Serializable
    @Suppress("unused")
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
        EUR("EUR");
    }
}
