/*
 * JSON body for creating a report; Gson writes clientId as client_id, and both fields default to
 * null.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsReportRequestParams(
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("type") val type: String? = null
)
