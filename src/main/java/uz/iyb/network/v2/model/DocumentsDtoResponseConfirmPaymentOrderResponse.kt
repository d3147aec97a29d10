/*
 * Serializable response holding an optional document and a confirm_result flag, each defaulting to
 * null when missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseConfirmPaymentOrderResponse(

    val dto: DtoDocumentsRefactoredDocument? = null,

    @SerialName("confirm_result")
    val confirmResult: Boolean? = null

)
