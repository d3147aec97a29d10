/*
 * Serializable holder of three required strings; decoding fails if any of the keys is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class CertificatesRequestsV2ChangeCertificatePasswordRequestToken(
    public val ser: String,
    public val p: String,
    public val np: String
)
