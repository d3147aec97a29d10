/*
 * Serializable code and name pair whose fields default to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsPaymentNazn(
    val code: String? = null,
    val name: String? = null,
)
