/*
 * Describes one history entry from the server, with nullable fields read by their JSON names, and
 * converts it to a domain item that has defaults in place of nulls.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryItemModel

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

private const val HUMAN_READABLE_DATE_FORMAT = "dd.MM.yyyy HH:mm"
/**
 * Server timestamps carry seconds and a zone offset such as +05:00 or Z.
 */
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

fun DocumentReportHistoryResultItem?.toDomain(): DocumentReportHistoryItemModel =
    DocumentReportHistoryItemModel(
        clientId = this?.clientId.orZero(),
        description = this?.description.orEmpty(),
        file = this?.historyCertificateFile.toDomain(),
        generatedAt =
            this?.generatedAt.orEmpty().formatAsDate(
                SERVER_DATE_FORMAT,
                HUMAN_READABLE_DATE_FORMAT,
            ),
        id = this?.id.orEmpty(),
        name = this?.name.orEmpty(),
    )
