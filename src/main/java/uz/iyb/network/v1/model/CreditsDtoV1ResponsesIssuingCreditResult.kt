/*
 * Carries the outcome of issuing a credit, decoded by kotlinx.serialization from snake_case JSON
 * keys into Kotlin properties.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent from the payload.
 */
@Serializable
data class CreditsDtoV1ResponsesIssuingCreditResult(
    @SerialName("loan_amount") val loanAmount: Long? = null,
    @SerialName("currency") val currency: String? = null,
    @SerialName("credit_term") val creditTerm: Int? = null,
    @SerialName("percent") val percent: Double? = null,
    @SerialName("tranche_date") val trancheDate: Int? = null
)
