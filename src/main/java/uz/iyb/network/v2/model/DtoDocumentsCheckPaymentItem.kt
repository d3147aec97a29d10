/*
 * Serializable payment-check result where every field is optional and defaults to null when
 * missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsCheckPaymentItem(
    val uniq: String? = null,
    val branch: String? = null,
    @SerialName("general_id") val generalId: Long? = null,
    val state: Int? = null,
    val err: Int? = null,
    @SerialName("err_msg") val errMsg: String? = null,
)
