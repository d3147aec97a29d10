/*
 * Request body whose client id, serialized as client_id, and idn are both optional and default to
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestExchangesGetYeisvoContractDetailsRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    val idn: String? = null,
)
