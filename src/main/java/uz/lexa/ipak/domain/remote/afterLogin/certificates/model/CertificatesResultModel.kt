/*
 * Holds the certificate items that CertificatesModel exposes as its result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.certificates.model

data class CertificatesResultModel(
    val items: List<CertificatesItemsModel>
)
