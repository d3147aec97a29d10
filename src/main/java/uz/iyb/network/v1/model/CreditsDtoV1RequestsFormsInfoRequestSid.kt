/*
 * Request body of a client number, nullable branch and sid; branch has no default, so it must be
 * passed, even as null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1RequestsFormsInfoRequestSid(
    @SerialName("client") val client: Long,
    @SerialName("branch") val branch: String?,
    @SerialName("sid") val sid: String
)
