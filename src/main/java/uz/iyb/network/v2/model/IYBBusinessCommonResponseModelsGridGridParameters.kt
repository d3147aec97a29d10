/*
 * Bundles optional grid filters, sort order and paging for serialization; every field defaults to
 * null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class IYBBusinessCommonResponseModelsGridGridParameters(
    val filters: List<IYBBusinessCommonResponseModelsGridFilter>? = null,
    val order: IYBBusinessCommonResponseModelsGridOrder? = null,
    val page: IYBBusinessCommonResponseModelsGridPage? = null,
)
