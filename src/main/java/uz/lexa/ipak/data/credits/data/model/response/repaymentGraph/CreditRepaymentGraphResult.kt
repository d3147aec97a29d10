/*
 * Holds one repayment schedule row as delivered by the server, with every field nullable and
 * defaulting to null, so partial JSON still deserializes.
 */
package uz.lexa.ipak.data.credits.data.model.response.repaymentGraph

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Amounts stay Long while date and status stay raw strings, so any date parsing or status
 * interpretation happens further on, not in this class.
 */
@Serializable
data class CreditRepaymentGraphResult(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("interest_amount")
    val interestAmount: Long? = null,
    @SerializedName("leftover_amount")
    val leftoverAmount: Long? = null,
    @SerializedName("overdue_amount")
    val overdueAmount: Long? = null,
    @SerializedName("principal_amount")
    val principalAmount: Long? = null,
    @SerializedName("scheduled_repayment")
    val scheduledRepayment: Long? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("status")
    val status: String? = null
)
