/*
 * Carries a user id and certificate subject name fields as a kotlinx.serialization record.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes, while SerialName maps the
 * snake_case keys.
 */
@Serializable
data class CertificatesDtoResponseConfirmApplicationResponse(
    @SerialName("user_id") val userId: Long? = null,
    @SerialName("common_name") val commonName: String? = null,
    val country: String? = null,
    val email: String? = null,
    val locality: String? = null,
    val organisation: String? = null,
    @SerialName("organisation_unit") val organisationUnit: String? = null,
)
