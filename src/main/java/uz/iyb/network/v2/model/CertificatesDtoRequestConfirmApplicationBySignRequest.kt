/*
 * Serializable request pairing application confirmation data with a sign; both fields default to
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDtoRequestConfirmApplicationBySignRequest(
    val data: CertificatesDtoRequestConfirmApplicationData? = null,
    val sign: DtoDocumentsSign? = null
)
