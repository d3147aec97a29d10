/*
 * One history filter condition: a comparison applied to a property against a value, each
 * defaulting to an empty string.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.request.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentReportHistoryFilter(
    @SerializedName("comparison")
    val comparison: String = "",
    @SerializedName("property")
    val property: String = "",
    @SerializedName("value")
    val value: String = ""
)
