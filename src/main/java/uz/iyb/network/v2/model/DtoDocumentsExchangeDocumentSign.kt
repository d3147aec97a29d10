/*
 * Serializable signing payload: curpurdoc_id and method must be present when decoding, while
 * sert_num and signature default to null if missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsExchangeDocumentSign(
    @SerialName("curpurdoc_id")
    val curpurdocId: Long,
    val method: Int,
    @SerialName("sert_num")
    val sertNum: String? = null,
    val signature: String? = null,
)
