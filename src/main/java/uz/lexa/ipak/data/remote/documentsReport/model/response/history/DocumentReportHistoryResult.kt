/*
 * Maps the report history response, read from the JSON field history_certificates, to the domain
 * model.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel

@Serializable
data class DocumentReportHistoryResult(
    @SerializedName("history_certificates")
    val items: List<DocumentReportHistoryResultItem?>? = null
)

/**
 * A null receiver or null list yields an empty result, while null entries are still mapped, since
 * the item mapper accepts null.
 */
fun DocumentReportHistoryResult?.toDomain(): DocumentReportHistoryModel =
    DocumentReportHistoryModel(
        result = this?.items.orEmpty().map { it.toDomain() }
    )
