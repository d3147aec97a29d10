/*
 * Holds one non-null sid string; kotlinx.serialization writes it under the key sid.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class CertificatesRequestsV1GetCertificatesRequestSid(
    val sid: String
)
