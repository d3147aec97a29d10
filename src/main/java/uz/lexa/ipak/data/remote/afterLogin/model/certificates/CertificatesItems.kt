/*
 * Holds one certificate record from a remote response, with each property's SerializedName giving
 * the snake_case JSON key Gson reads, such as cert_from for certFrom.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.certificates

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a response without some keys still yields an
 * object, and callers must null-check each field before use.
 */
@Serializable
data class CertificatesItems(
    @SerializedName("algorithm")
    val algorithm: String? = null,
    @SerializedName("cert_from")
    val certFrom: String? = null,
    @SerializedName("cert_id")
    val certId: Int? = null,
    @SerializedName("cert_to")
    val certTo: String? = null,
    @SerializedName("issuer")
    val issuer: String? = null,
    @SerializedName("login")
    val login: String? = null,
    @SerializedName("num")
    val num: String? = null,
    @SerializedName("owner")
    val owner: String? = null,
    @SerializedName("pfx")
    val pfx: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("state")
    val state: Int? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("thumbprint")
    val thumbprint: String? = null,
    @SerializedName("version")
    val version: String? = null
)
