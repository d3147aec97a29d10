/*
 * Request body pairing a client id with grid parameters when fetching a grid of payroll
 * statements.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null.
 */
@Serializable
data class PayrollsDtoRequestPayrollStatementGetGridPayrollStatementsRequest(
    @SerialName("client_id") val clientId: Long? = null,
    @SerialName("parameters") val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
)
