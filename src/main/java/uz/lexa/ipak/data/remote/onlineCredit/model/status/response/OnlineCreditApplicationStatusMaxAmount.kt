/*
 * Holds a status response's minimum and maximum amounts and hint amounts; each field is nullable
 * and defaults to null.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.status.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditApplicationStatusMaxAmount(
    @SerializedName("max_amount") val maxAmount: Long? = null,
    @SerializedName("min_amount") val minAmount: Long? = null,
    @SerializedName("hints") val hints: List<Long?>? = null
)
