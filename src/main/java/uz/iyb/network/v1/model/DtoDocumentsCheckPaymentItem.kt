/*
 * Holds one payment-check result item, decoded from JSON with kotlinx.serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null, and general_id and err_msg map onto camelCase properties.
 */
@Serializable
data class DtoDocumentsCheckPaymentItem(
    val uniq: String? = null,
    val branch: String? = null,
    @SerialName("general_id") val generalId: Long? = null,
    val state: Int? = null,
    val err: Int? = null,
    @SerialName("err_msg") val errMsg: String? = null
)
