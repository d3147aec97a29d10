/*
 * Serializable request body holding a single required sid with no default.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoRequestObsoleteGetMinimalWageRequestSid(
    val sid: String
)
