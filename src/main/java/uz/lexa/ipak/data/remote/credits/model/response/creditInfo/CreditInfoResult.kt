/*
 * Holds one credit's details as a data class decoded from JSON, where Gson's @SerializedName maps
 * each snake_case key to a camelCase property. It has no logic of its own: dates stay as raw
 * strings, amounts as whole-number Long values and the rate as a Double.
 */
package uz.lexa.ipak.data.remote.credits.model.response.creditInfo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the response leaves that
 * property null instead of failing the decode, and readers must handle null for every field,
 * amounts included.
 */
@Serializable
data class CreditInfoResult(

    @SerializedName("target")
    val target: String? = null,

    @SerializedName("branch_name")
    val branchName: String? = null,

    @SerializedName("account")
    val account: String? = null,

    @SerializedName("credit_amount")
    val creditAmount: Long? = null,

    @SerializedName("leftover_amount")
    val leftoverAmount: Long? = null,

    @SerializedName("overdue_amount")
    val overdueAmount: Long? = null,

    @SerializedName("rate")
    val rate: Double? = null,

    @SerializedName("date_open")
    val openDate: String? = null,

    @SerializedName("date_close")
    val closeDate: String? = null,

    @SerializedName("org_main_activity")
    val orgMainActivity: String? = null,

    @SerializedName("currency")
    val currency: String? = null, // Valyuta

    @SerializedName("savings_account")
    val savingsAccount: String? = null, // Hisobraqam (akkomulyastion hisobraqam)

    @SerializedName("accumulation_sum")
    val accumulationSum: Long? = null, // Akkomulyastion hisobraqamdagi summa

    @SerializedName("repayment_sum")
    val repaymentSum: Long? = null, // To'lovlar

    @SerializedName("immediate_interest")
    val immediateInterest: Long? = null,

    )
