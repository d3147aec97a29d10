/*
 * Holds six optional string fields for kotlinx.serialization; each defaults to null, so input
 * missing any key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoTietoAssignPinTietoResponse(
    val approvalCode: String? = null,
    val systemsTraceAuditNumber: String? = null,
    val transmissionDateTime: String? = null,
    val transactionDateTime: String? = null,
    val acquirerId: String? = null,
    val terminalId: String? = null,
)
