/*
 * Bundles a history query: optional filters, one sort order and a page spec.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.request.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a bare instance carries no criteria.
 */
@Serializable
data class DocumentReportHistoryFilterRequest(
    @SerializedName("filters")
    val filters: List<DocumentReportHistoryFilter>?=null,
    @SerializedName("order")
    val order: DocumentReportHistoryOrder?=null,
    @SerializedName("page")
    val page: HistoryCertificateRequest?=null
)
