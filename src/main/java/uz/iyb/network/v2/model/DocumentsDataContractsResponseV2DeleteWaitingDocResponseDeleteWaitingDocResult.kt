/*
 * Nested result of the delete reply: delete_docs_result decodes to a nullable Int that stays null
 * when the key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class DocumentsDataContractsResponseV2DeleteWaitingDocResponseDeleteWaitingDocResult (

    @SerialName(value = "delete_docs_result")
    val deleteDocsResult: kotlin.Int? = null

)
