/*
 * Carries an organization's code, name and inn under snake_case serial names.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any key be absent when decoding.
 */
@Serializable
data class CreditsDtoV2RequestsCreateLoanPermittedOrganizationRequest(
    @SerialName("organization_code") val organizationCode: String? = null,
    @SerialName("organization_name") val organizationName: String? = null,
    @SerialName("inn") val inn: String? = null
)
