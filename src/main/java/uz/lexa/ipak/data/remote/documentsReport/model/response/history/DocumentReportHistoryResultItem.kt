package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing. id and generatedAt stay unparsed
 * strings.
 */
@Serializable
data class DocumentReportHistoryResultItem(
    @SerializedName("client_id")
    val clientId: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("file")
    val historyCertificateFile: DocumentReportHistoryFile? = null,

    @SerializedName("generated_at")
    val generatedAt: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
)
