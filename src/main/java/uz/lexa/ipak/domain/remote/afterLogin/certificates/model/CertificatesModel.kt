/*
 * Carries a certificate list result inside a BaseDataModel response.
 */
package uz.lexa.ipak.domain.remote.afterLogin.certificates.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class CertificatesModel (
    val result: CertificatesResultModel
): BaseDataModel()
