package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос на создание платежа SWIFT.
 *
 * @property clientId ID клиента.
 * @property payment DTO платежа.
 */
@Serializable
data class SwiftDtoRequestPaymentsInsertSwiftPaymentRequest(
    @SerialName("client_id") val clientId: Long? = null,
    val payment: SwiftDtoResponsePaymentsCreateSwiftPaymentDto? = null,
)
