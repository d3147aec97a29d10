/*
 * User record with a snake_case user_id, a status string and a subject whose type comes from the
 * v1 model package.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.iyb.network.v1.model.DtoStyxSDKResponseUserStyxSubject

@Serializable
data class DtoCertificatesStyxUserDto(
    @SerialName("user_id")
    val userId: String? = null,
    val status: String? = null,
    val subject: DtoStyxSDKResponseUserStyxSubject? = null,
)
