/*
 * Serializable bank record: mfo and name default to null when absent from input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsBankInfo(
    val mfo: String? = null,
    val name: String? = null,
)
