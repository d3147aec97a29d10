/*
 * Flat record of a number, codes, text and coordinates; lon and lat arrive as strings, so they
 * must be parsed before any numeric use.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoCommonModelsFilialDTO(
    val num: Int? = null,
    val branch: String? = null,
    val name: String? = null,
    val address: String? = null,
    val foto: String? = null,
    val work: String? = null,
    val rest: String? = null,
    val phone: String? = null,
    val city: String? = null,
    val lon: String? = null,
    val lat: String? = null,
)
