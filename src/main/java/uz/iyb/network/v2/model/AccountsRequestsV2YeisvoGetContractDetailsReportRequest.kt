/*
 * Serializable request body that pairs a required client id, sent under the key client_id, with a
 * required idn string.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsRequestsV2YeisvoGetContractDetailsReportRequest(
    @SerialName("client_id")
    public val clientId: Long,
    public val idn: String
)
