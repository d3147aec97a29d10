/*
 * Request body that names a payment dictionary by its code and adds grid paging settings, with
 * snake_case keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are optional and default to null.
 */
@Serializable
data class DocumentsRequestsV2GetPaymentDictionaryGridRequest(

    @SerialName("pagination")
    val pagination: IYBBusinessCommonResponseModelsGridGridParameters? = null,

    @SerialName("dictionary_code")
    val dictionaryCode: String? = null

)
