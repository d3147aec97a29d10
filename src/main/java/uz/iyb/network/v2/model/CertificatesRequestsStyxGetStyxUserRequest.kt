/*
 * Serializable request carrying one required Long, written and read under the JSON key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CertificatesRequestsStyxGetStyxUserRequest(
    @SerialName("client_id")
    public val clientId: Long
)
