/*
 * Holds one row of a credit repayment schedule as the remote API returns it, with amounts as Long
 * values and date, currency and status kept as raw strings.
 */
package uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CreditRepaymentGraphResultItems(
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
    val status: String? = null,
)
