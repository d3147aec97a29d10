/*
 * Maps the JSON key "user_id" to userId beside a certificate subject; either field stays null when
 * the JSON omits it.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UtilsContractsStyxCertificateUser(
    @SerialName("user_id")
    val userId: String? = null,
    val subject: UtilsContractsStyxCertificateSubject? = null
)
