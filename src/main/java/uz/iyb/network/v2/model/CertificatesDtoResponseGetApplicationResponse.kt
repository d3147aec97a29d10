/*
 * Holds one application record decoded by kotlinx.serialization; snake_case JSON keys map to
 * camelCase properties, and every field defaults to null, so absent keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("PropertyName", "EnumEntryName")
data class CertificatesDtoResponseGetApplicationResponse(
    val id: Long? = null,
    val state: State? = null,
    @SerialName(value = "rejection_reason") val rejectionReason: String? = null,
    @SerialName(value = "created_at") val createdAt: LocalDateTime? = null,
    @SerialName(value = "modified_at") val modifiedAt: LocalDateTime? = null,
    @SerialName(value = "user_admin_id") val userAdminId: Long? = null,
    @SerialName(value = "user_mobile_id") val userMobileId: Long? = null,
) {


    /**
     * kotlinx.serialization matches enum entries by name, not by value, so decoding works because
     * each name equals its string.
     */
    @Serializable
    enum class State(val value: String) {
        Created("Created"),
        Approved("Approved"),
        Rejected("Rejected"),
        Finalized("Finalized"),
    }

}
