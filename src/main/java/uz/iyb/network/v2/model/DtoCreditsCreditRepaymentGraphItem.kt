/*
 * Holds one credit repayment schedule entry for kotlinx.serialization; each field defaults to
 * null, so an absent JSON key decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCreditsCreditRepaymentGraphItem(
    val date: LocalDateTime? = null,
    val status: Status? = null,
    @SerialName("leftover_amount")
    val leftoverAmount: Long? = null,
    @SerialName("scheduled_repayment")
    val scheduledRepayment: Long? = null,
    @SerialName("principal_amount")
    val principalAmount: Long? = null,
    @SerialName("interest_amount")
    val interestAmount: Long? = null,
    @SerialName("overdue_amount")
    val overdueAmount: Long? = null,
    val currency: Currency? = null,
) {
    /**
     * Constants are encoded by their names, not by the value property.
     */
    @Serializable
    enum class Status(val value: String) {
        Fact("Fact"),
        Predict("Predict"),
        Frozen("Frozen")
    }

    /**
     * Same naming rule as Status; here each value string equals its constant's name.
     */
    @Serializable
    enum class Currency(val value: String) { UZS("UZS"), CNY("CNY"), JPY("JPY"), KZT("KZT"), RUB("RUB"), CHF("CHF"), AED("AED"), TRL("TRL"), GBP("GBP"), USD("USD"), EUR("EUR") }
}
