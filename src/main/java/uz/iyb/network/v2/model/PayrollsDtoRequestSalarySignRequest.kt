package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payrolls • Sign salary request with password
 */
@Serializable
data class PayrollsDtoRequestSalarySignRequest(
    val sign: DtoDocumentsSignWithPassword,
    val payment: DtoSignContractsVisaSumContract,
    @SerialName("client_id")
    val clientId: Long,
)
