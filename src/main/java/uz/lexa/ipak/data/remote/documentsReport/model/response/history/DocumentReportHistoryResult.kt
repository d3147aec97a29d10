package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A missing "history_certificates" key leaves items null, and entries inside the list may also be
 * null.
 */
@Serializable
data class DocumentReportHistoryResult(
    @SerializedName("history_certificates")
    val items: List<DocumentReportHistoryResultItem?>? = null
)
