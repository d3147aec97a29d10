/*
 * Serializable request body for signing a payroll statement: only method is required; unique,
 * sert_num and signature default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsSignPayrollStatement(
    val method: Int,
    val unique: String? = null,
    @SerialName("sert_num") val sertNum: String? = null,
    val signature: String? = null,
)
