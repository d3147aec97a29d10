package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/** Запрос сохранения SWIFT-шаблона — обёртка шаблона. */
@Serializable
data class SwiftDtoRequestPatternsSaveSwiftPatternRequest(
    val pattern: DtoSwiftSwiftPatternDto,
)
