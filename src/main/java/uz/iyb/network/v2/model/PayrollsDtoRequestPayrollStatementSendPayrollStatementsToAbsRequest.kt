/*
 * Request body that pairs an optional client id with optional payroll statement signatures.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding accepts input without either key.
 */
@Serializable
data class PayrollsDtoRequestPayrollStatementSendPayrollStatementsToAbsRequest (
    @SerialName("client_id") val clientId: Long? = null,
    val signs: List<DtoDocumentsSignPayrollStatement>? = null
)
