/*
 * Carries one report type between JSON and the domain model. Gson reads the fields by their
 * SerializedName keys, kotlinx serialization by the property names, and every field may be absent.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.type

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeResultItemModel

/**
 * One report type as the server lists it.
 */
@Serializable
data class DocumentReportTypeResultItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("url")
    val url: String? = null
)

/**
 * Callable on a null item as well; every field of the result is then an empty string, so the
 * domain model never holds null.
 */
fun DocumentReportTypeResultItem?.toDomain(): DocumentReportTypeResultItemModel =
    DocumentReportTypeResultItemModel(
        type = this?.type.orEmpty(),
        name = this?.name.orEmpty(),
        description = this?.description.orEmpty(),
        url = this?.url.orEmpty()
    )
