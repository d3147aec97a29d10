/*
 * Confirmation payload carrying client and application identifiers plus a password, mapped to
 * snake_case JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default.
 */
@Serializable
public data class CertificatesDtoRequestConfirmApplicationByStyxRequestConfirmApplicationByStyxData(
	@SerialName("client_id")
	val clientId: Long? = null,
	@SerialName("application_id")
	val applicationId: Long? = null,
	@SerialName("password")
	val password: String? = null,
)
