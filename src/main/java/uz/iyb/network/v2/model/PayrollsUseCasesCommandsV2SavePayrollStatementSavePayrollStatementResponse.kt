/*
 * Holds an optional list of uniqs and an optional payroll statement, each left null when its JSON
 * key is missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class PayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse(
    val uniqs: List<String>? = null,
    val statement: PayrollsDtoPayrollStatementDto? = null
)
