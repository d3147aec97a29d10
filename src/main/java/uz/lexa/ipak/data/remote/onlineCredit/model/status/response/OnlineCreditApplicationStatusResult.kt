/*
 * Carries the status reply for an online credit application, mapped from snake_case JSON keys
 * through Gson names. Every field is nullable with a null default, so an absent key leaves null
 * rather than failing.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.status.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.data.remote.onlineCredit.model.products.OnlineCreditProductsTerm

/**
 * Both lists also allow null entries, which the domain mapper must handle element by element.
 */
@Serializable
data class OnlineCreditApplicationStatusResult(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null,
    @SerializedName("tranche_dates")
    val trancheDates: List<Int?>? = null,
    @SerializedName("max_amount")
    val maxAmount: OnlineCreditApplicationStatusMaxAmount? = null,
    @SerializedName("terms")
    val terms: List<OnlineCreditProductsTerm?>? = null,
    @SerializedName("product_id")
    val productId: Long? = null
)
