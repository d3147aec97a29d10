/*
 * Serializable pair of optional branch and account strings, each null when missing from input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsAccountBranch(
    val branch: String? = null,
    val account: String? = null
)
