/*
 * Reply holding an id string and optional generated file details.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoResponseCreatePayrollEmployeeReportResponse(
    val id: String? = null,
    val file: DocumentsDtoResponseFileGeneratedResponseFileDetails? = null,
)
