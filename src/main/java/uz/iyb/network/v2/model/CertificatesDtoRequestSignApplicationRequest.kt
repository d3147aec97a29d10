/*
 * Bundles the application data with a signature object into one serializable payload; with no
 * @SerialName, the keys are data and sign.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDtoRequestSignApplicationRequest(
	val data: CertificatesDtoRequestConfirmApplicationData,
	val sign: DtoDocumentsSignWithPassword
)
