/*
 * Request body naming the client id and the unique numbers of the payroll statements to delete.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be omitted.
 */
@Serializable
data class PayrollsDtoRequestPayrollStatementDeletePayrollStatementsRequest(
    @SerialName("client_id") val clientId: Long? = null,
    @SerialName("unique_numbers") val uniqueNumbers: List<String>? = null,
)
