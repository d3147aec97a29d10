/*
 * Serializable branch-and-account pair; each field defaults to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsAccountBranch(
    @SerutinMfo val branch : String? = null,
    @SerutinAccount val account: String? = null,
)
