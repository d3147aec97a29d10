/*
 * Holds the user and client ids for creating an application, serialized under the keys user_id and
 * client_id rather than the property names.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDtoRequestCreateApplicationRequest(
	@SerialName("user_id")
	val userId: Long,
	@SerialName("client_id")
	val clientId: Long
)
