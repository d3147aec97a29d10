/*
 * Request body pairing an optional client id (JSON key client_id) with optional grid pagination
 * parameters; both default to null when omitted.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoRequestGetEmployeeListRequest(
    @SerialName(value = "client_id") val clientId: Long? = null,
    val pagination: IYBBusinessCommonResponseModelsGridGridParameters? = null
)
