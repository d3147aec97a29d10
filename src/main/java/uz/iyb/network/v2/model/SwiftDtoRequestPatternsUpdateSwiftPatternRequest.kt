package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Запрос на обновление шаблона платежа SWIFT.
 *
 * @property clientId ID клиента.
 * @property pattern DTO шаблона платежа для обновления.
 */
@Serializable
data class SwiftDtoRequestPatternsUpdateSwiftPatternRequest(
    @SerialName("client_id") val clientId: Long,
    val pattern: SwiftDtoRequestPatternsUpdateSwiftPatternDto,
)
