/*
 * Holds the server's reply to creating a certificate application, decoded by kotlinx.serialization
 * from snake_case JSON keys. Every field is nullable and defaults to null, so a missing key
 * decodes as null. Timestamps use the ISO-8601 LocalDateTime serializer.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDtoResponseCreateApplicationResponse (

    @SerialName("id")
    val id: Long? = null,

    @SerialName("state")
    val state: State? = null,

    @SerialName("rejection_reason")
    val rejectionReason: String? = null,

    @SerialName("created_at")
    @Serializable(with = LocalDateTimeSerializer::class)
    val createdAt: LocalDateTime? = null,

    @SerialName("modified_at")
    @Serializable(with = LocalDateTimeSerializer::class)
    val modifiedAt: LocalDateTime? = null,

    @SerialName("user_admin_id")
    val userAdminId: Long? = null,

    @SerialName("user_mobile_id")
    val userMobileId: Long? = null

) {
    /**
     * Each constant's SerialName matches its value string, so the JSON text and value stay
     * identical; only these four states are recognised.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName(value = "Created") Created("Created"),
        @SerialName(value = "Approved") Approved("Approved"),
        @SerialName(value = "Rejected") Rejected("Rejected"),
        @SerialName(value = "Finalized") Finalized("Finalized");
    }
}
