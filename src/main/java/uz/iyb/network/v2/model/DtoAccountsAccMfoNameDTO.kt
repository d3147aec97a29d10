/*
 * Serializable account record whose five string fields are all nullable and default to null, so
 * any missing JSON key decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsAccMfoNameDTO(
    val mfo: String? = null,
    val acc: String? = null,
    val name: String? = null,
    val inn: String? = null,
    val sid: String? = null,
)
