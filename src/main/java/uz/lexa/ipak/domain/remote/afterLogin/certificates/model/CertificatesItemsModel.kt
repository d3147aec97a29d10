/*
 * One certificate entry listed in CertificatesResultModel, with all fields as text except the
 * integer certId and state.
 */
package uz.lexa.ipak.domain.remote.afterLogin.certificates.model

data class CertificatesItemsModel(
    val algorithm: String,
    val certFrom: String,
    val certId: Int,
    val certTo: String,
    val issuer: String,
    val login: String,
    val num: String,
    val owner: String,
    val pfx: String,
    val reason: String,
    val state: Int,
    val subject: String,
    val thumbprint: String,
    val version: String
)
