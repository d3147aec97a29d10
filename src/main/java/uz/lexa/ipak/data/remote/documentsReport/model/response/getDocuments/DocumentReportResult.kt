/*
 * Models one document report result from the remote response, with every field nullable and null
 * by default.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Carries both kotlinx.serialization and Gson annotations, so either library can parse it; absent
 * keys stay null.
 */
@Serializable
data class DocumentReportResult(
    @SerializedName("certificateId")
    val certificateId: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("generatedAt")
    val generatedAt: String? = null,
    @SerializedName("file")
    val file: DocumentReportFile? = null
)
