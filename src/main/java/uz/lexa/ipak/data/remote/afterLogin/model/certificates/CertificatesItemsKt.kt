/*
 * Builds a certificate domain model from a possibly null response item, so callers get no null
 * fields.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.certificates

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesItemsModel

fun CertificatesItems?.toDomain(): CertificatesItemsModel {
    // Each string field falls back to "" when the receiver or that field is null, so a null
    // receiver yields all strings empty; certId and state instead go through orZero.
    return CertificatesItemsModel(
        algorithm = this?.algorithm ?: "",
        certFrom = this?.certFrom ?: "",
        certId = this?.certId.orZero(),
        certTo = this?.certTo ?: "",
        issuer = this?.issuer ?: "",
        login = this?.login ?: "",
        num = this?.num ?: "",
        owner = this?.owner ?: "",
        pfx = this?.pfx ?: "",
        reason = this?.reason ?: "",
        state = this?.state.orZero(),
        subject = this?.subject ?: "",
        thumbprint = this?.thumbprint ?: "",
        version = this?.version ?: "",
    )
}
