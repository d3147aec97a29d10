/*
 * Carries an intermediary bank's bic_code and account, and either JSON key may be absent, leaving
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwiftDtoResponsePaymentsIntermediaryBankDto(
    @SerialName("bic_code") val bicCode: String? = null,
    val account: String? = null,
)
