/*
 * Describes one history file entry as parsed from JSON; every field is nullable and defaults to
 * null, so any missing key leaves that field unset.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentReportHistoryFile(
    @SerializedName("content_type")
    val contentType: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("url")
    val url: String? = null
)
