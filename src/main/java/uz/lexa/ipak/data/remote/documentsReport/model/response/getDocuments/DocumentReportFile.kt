/*
 * Describes one file returned in a document report response; content type, size and URL each
 * default to null.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentReportFile(
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("url") val url: String? = null
)
