package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payroll Employee Report request
 *
 * @param uniqueNumber Unique number
 * @param clientId Client ID
 */
@Serializable
data class PayrollsDtoRequestCreatePayrollEmployeeReportRequest(
    @SerialName("unique_number")
    val uniqueNumber: String? = null,
    @SerialName("client_id")
    val clientId: Long? = null,
)
