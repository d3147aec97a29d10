package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload describing which filter fields are available. */
@Serializable
public data class IYBBusinessCommonResponseModelsFiltrationFilterMetadata (
    /** Available filter fields. */
    @SerialName(value = "available_filters")
    val availableFilters: List<IYBBusinessCommonResponseModelsFiltrationFilterField>? = null
)
