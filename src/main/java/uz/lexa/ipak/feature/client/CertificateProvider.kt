/*
 * Reads a certificate by login, with a nullable result, and stores a certificates model.
 */
package uz.lexa.ipak.feature.client

import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel
import uz.lexa.ipak.model.Certificate

interface CertificateProvider {
    fun getCertificate(login: String): Certificate?
    fun saveCertNew(certificatesModel: CertificatesModel)
}
