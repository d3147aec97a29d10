/*
 * Holds the index and size sent with a history certificate request, both null unless given.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.request.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class HistoryCertificateRequest(
    @SerializedName("index") val index: Int? = null,
    @SerializedName("size") val size: Int? = null,
)
