/*
 * Holds payroll statistics decoded from JSON by kotlinx.serialization, mapping snake_case keys
 * onto the properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a key missing from the JSON decodes as null instead of
 * failing; amount's key is its own name.
 */
@Serializable
data class PayrollsDtoResponseGetPayrollStatisticsResponse(
    @SerialName("waiting_to_sign")
    val waitingToSign: Int? = null,
    @SerialName("signed_current_month")
    val signedCurrentMonth: Int? = null,
    @SerialName("employee_count")
    val employeeCount: Int? = null,
    val amount: Double? = null
)
