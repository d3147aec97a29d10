/*
 * Returns the view model's getCertificates result, a nullable CertificatesModel, without taking a
 * client id.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel

internal suspend fun AfterLoginRequestsViewModel.fetchCertificates(): CertificatesModel? {
    return getCertificates()
}
