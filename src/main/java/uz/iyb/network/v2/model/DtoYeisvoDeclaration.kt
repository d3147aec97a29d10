/*
 * Record keyed by short field codes kept as they stand; g22b and g23 decode as Double, and every
 * other field as a string, all optional.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoYeisvoDeclaration(
    val g1: String? = null,
    val gdvipdate: String? = null,
    val g2name: String? = null,
    val g7a: String? = null,
    val g7b: String? = null,
    val g7c: String? = null,
    val g8name: String? = null,
    val g9name: String? = null,
    val g24a: String? = null,
    val g22a: String? = null,
    val g22b: Double? = null,
    val g23: Double? = null,
)
