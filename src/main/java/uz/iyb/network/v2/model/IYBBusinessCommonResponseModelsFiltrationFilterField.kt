/*
 * Describes one filterable field by its property, title and type, all strings.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class IYBBusinessCommonResponseModelsFiltrationFilterField(
    val property: String? = null,
    val title: String? = null,
    val type: String? = null,
)
