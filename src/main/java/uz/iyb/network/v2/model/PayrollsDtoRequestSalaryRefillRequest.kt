/*
 * Holds a serializable request body whose camelCase properties are written to and read from the
 * snake_case JSON keys given in each SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a request can be built with any subset of
 * fields supplied.
 */
@Serializable
data class PayrollsDtoRequestSalaryRefillRequest(
    @SerialName("back_id")
    val backId: String? = null,
    @SerialName("app_id")
    val appId: String? = null,
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("cert_type")
    val certType: DtoDocumentsSign? = null,
    @SerialName("employees_data")
    val employeesData: List<PayrollsDtoRequestEmployeeData>? = null,
)
