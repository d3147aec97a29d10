/*
 * Holds one certificate record decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so a key missing from the input decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only certId, certFrom and certTo are renamed, to cert_id, cert_from and cert_to; every other key
 * must match its property name exactly.
 */
@Serializable
data class DtoDocumentsCertificate(
    @SerialName("cert_id") val certId: Long? = null,
    val login: String? = null,
    val owner: String? = null,
    val num: String? = null,
    val version: String? = null,
    @SerialName("cert_from") val certFrom: String? = null,
    @SerialName("cert_to") val certTo: String? = null,
    val state: Int? = null,
    val reason: String? = null,
    val issuer: String? = null,
    val subject: String? = null,
    val algorithm: String? = null,
    val thumbprint: String? = null,
    val pfx: String? =  null,
)
