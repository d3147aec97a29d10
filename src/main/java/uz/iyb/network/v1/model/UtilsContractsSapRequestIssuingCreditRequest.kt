package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос на выдачу кредита
 */

@Serializable
data class UtilsContractsSapRequestIssuingCreditRequest(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("product_id")
    val productId: Long,
    val amount: Long,
    @SerialName("tranche_date")
    val trancheDate: Int,
    val sign: DtoDocumentsSignWithPassword,
    val sid: String
)
