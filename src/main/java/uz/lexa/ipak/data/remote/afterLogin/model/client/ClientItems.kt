package uz.lexa.ipak.data.remote.afterLogin.model.client

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only the first seven fields default to null; the last six have no default, so kotlinx decoding
 * fails when their keys are missing.
 */
@Serializable
data class ClientItems(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("branch") val branch: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("inn") val inn: String? = null,
    @SerializedName("dir_name") val dirName: String? = null,
    @SerializedName("buh_name") val buhName: String? = null,
    @SerializedName("address") val address: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("fax") val fax: String,
    @SerializedName("pinfl") val pinfl: String,
    @SerializedName("oper_day") val operDay: String,
    @SerializedName("k2_count") val k2Count: Long
)
