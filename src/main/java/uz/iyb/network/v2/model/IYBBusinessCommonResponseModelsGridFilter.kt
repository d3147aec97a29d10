package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Represents a grid filter.
 *
 * @property property Property to filter by.
 * @property comparison Type of comparison of value.
 * @property value Value for filtering.
 */
@Serializable
public data class IYBBusinessCommonResponseModelsGridFilter (
    val property: String? = null,
    val comparison: String? = null,
    val value: String? = null
)
