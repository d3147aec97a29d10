/*
 * Serializable branch, account, name and inn record; each field is optional and decodes to null
 * when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsAccountBranchName(
    @SerutinMfo val branch : String? = null,
    @SerutinAccount val acc: String? = null,
    @SerutinName val name: String? = null,
    @SerutinInn val inn: String? = null,
)
