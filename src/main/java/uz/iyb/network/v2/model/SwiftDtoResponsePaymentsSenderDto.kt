/*
 * Serializable sender record of account, town and country, each null when missing from input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class SwiftDtoResponsePaymentsSenderDto (
  val account: String? = null,
  val town: String? = null,
  val country: String? = null
)
