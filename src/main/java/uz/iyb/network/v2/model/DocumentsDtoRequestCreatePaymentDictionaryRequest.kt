/*
 * Serializable body of a type, a numeric code and uz, en and ru texts, each optional and null by
 * default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestCreatePaymentDictionaryRequest(
    val type: String? = null,
    val code: Int? = null,
    val uz: String? = null,
    val en: String? = null,
    val ru: String? = null
)
