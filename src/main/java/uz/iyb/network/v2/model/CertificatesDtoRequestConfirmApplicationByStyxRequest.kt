/*
 * Serializable request that pairs confirmation details under "data" with a signature under "sign".
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so missing keys decode to null.
 */
@Serializable
public data class CertificatesDtoRequestConfirmApplicationByStyxRequest(
	@SerialName("data")
	val data: CertificatesDtoRequestConfirmApplicationByStyxRequestConfirmApplicationByStyxData? = null,
	@SerialName("sign")
	val sign: DtoDocumentsSign? = null,
)
