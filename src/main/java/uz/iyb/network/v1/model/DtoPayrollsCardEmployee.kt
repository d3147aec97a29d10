/*
 * Defines a serializable value type that carries one record's identifiers, amount and status,
 * which kotlinx.serialization encodes and decodes by key.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode to null instead of failing; SerialName
 * binds snake_case keys such as date_oper to the camelCase properties.
 */
@Serializable
data class DtoPayrollsCardEmployee(
    val iid: String? = null,
    @SerialName("file_name")
    val fileName: String? = null,
    val name: String? = null,
    val branch: String? = null,
    @SerialName("customer_id")
    val customerId: String? = null,
    @SerialName("employee_id")
    val employeeId: String? = null,
    val fio: String? = null,
    val acc: String? = null,
    val amount: Long? = null,
    @SerialName("date_oper")
    val dateOper: String? = null,
    val state: Int? = null,
    @SerialName("general_id")
    val generalId: Long? = null,
    @SerialName("general_pay")
    val generalPay: Long? = null,
    val ctype: Int? = null
)
