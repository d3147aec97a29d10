package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Валюта SWIFT; все поля необязательны. */
@Serializable
data class SwiftDtoCurrencyDto(
    val kod: String? = null,
    /** JSON `kod_b`. */
    @SerialName("kod_b") val kodB: String? = null,
    /** Наименование валюты (JSON `name_v`). */
    @SerialName("name_v") val nameV: String? = null,
    /** Масштаб, передаётся строкой. */
    val scale: String? = null,
    @SerialName("scale_name") val scaleName: String? = null,
    val hard: String? = null,
)
