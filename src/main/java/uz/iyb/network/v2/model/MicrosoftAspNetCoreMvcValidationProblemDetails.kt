package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Ошибки валидации в формате ProblemDetails, но с ошибками для каждого поля.
 */
@Serializable
public data class MicrosoftAspNetCoreMvcValidationProblemDetails(
		val errors: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>? = null,
		val type: kotlin.String? = null,
		val title: kotlin.String? = null,
		val status: kotlin.Int? = null,
		val detail: kotlin.String? = null,
		val instance: kotlin.String? = null,
)
