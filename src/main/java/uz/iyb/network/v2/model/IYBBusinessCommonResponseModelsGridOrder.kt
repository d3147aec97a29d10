/*
 * Grid sort setting: a property name plus an ascending flag, both null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class IYBBusinessCommonResponseModelsGridOrder(
    val ascending: Boolean? = null,
    val property: String? = null,
)
