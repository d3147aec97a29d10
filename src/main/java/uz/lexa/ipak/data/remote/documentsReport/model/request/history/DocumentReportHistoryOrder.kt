/*
 * Describes how history results are sorted: by one named property, in one direction.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.request.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Unless set, ascending is false.
 */
@Serializable
data class DocumentReportHistoryOrder(
    @SerializedName("ascending")
    val ascending: Boolean = false,
    @SerializedName("property")
    val property: String = ""
)
