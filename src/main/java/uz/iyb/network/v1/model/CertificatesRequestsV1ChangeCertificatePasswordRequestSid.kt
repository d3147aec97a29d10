/*
 * Request body of four required strings; decoding fails if any key is missing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class CertificatesRequestsV1ChangeCertificatePasswordRequestSid(

    val ser: String,

    val p: String,

    val np: String,

    val sid: String
)
