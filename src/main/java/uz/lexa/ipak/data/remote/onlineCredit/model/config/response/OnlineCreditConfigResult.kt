/*
 * Carries the operating day and application identifier from the reply; each field is nullable and
 * defaults to null when absent.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.config.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditConfigResult(
    @SerializedName("oper_day") val operDay: String? = null,
    @SerializedName("application_id") val applicationId: String? = null
)
