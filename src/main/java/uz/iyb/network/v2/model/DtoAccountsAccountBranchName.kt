/*
 * Serializable record of four optional strings, each null when missing from input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsAccountBranchName(
    val branch: String? = null,
    val acc: String? = null,
    val name: String? = null,
    val inn: String? = null,
)
