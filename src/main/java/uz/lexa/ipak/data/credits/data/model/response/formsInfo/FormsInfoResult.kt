/*
 * Holds one form record as it arrives, with every field nullable and defaulting to null, so
 * missing JSON keys still deserialize.
 */
package uz.lexa.ipak.data.credits.data.model.response.formsInfo

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class FormsInfoResult(
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("close_date")
    val closeDate: String? = null,
    @SerializedName("credit_id")
    val creditId: Long? = null,
    @SerializedName("ld_num")
    val ldNum: String? = null,
    @SerializedName("open_date")
    val openDate: String? = null,
    @SerializedName("rate")
    val rate: Double? = null,
    @SerializedName("currency")
    val currency: String? = null
)
