/*
 * Serializable request body for one payment dictionary entry: type, code, definition and a
 * language sent under the JSON key "language_code".
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestUpdatePaymentDictionaryRequest(
    val type: String? = null,
    val code: Int? = null,
    @SerialName("language_code") val languageCode: String? = null,
    val definition: String? = null,
)
