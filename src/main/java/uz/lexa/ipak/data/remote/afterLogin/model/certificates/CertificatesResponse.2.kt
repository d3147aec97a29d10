package uz.lexa.ipak.data.remote.afterLogin.model.certificates

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel

/**
 * Even a null response yields a model, with its result mapped from null too.
 */
fun CertificatesResponse?.toDomain() = CertificatesModel(
    result = this?.result.toDomain()
).applyResponseProps(
    response = this
)
