/*
 * Holds a document-sign request for JSON; curpurdoc_id and method are required, while sert_num and
 * signature may be missing and then decode as null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsExchangeDocumentSign(
    @SerialName("curpurdoc_id")
    val curpurdocId: Long,
    val method: Int,
    @SerialName("sert_num")
    val sertNum: String? = null,
    val signature: String? = null
)
