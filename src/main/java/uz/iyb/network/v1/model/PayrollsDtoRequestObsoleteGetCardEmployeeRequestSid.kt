package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the three keys is absent.
 */
@Serializable
data class PayrollsDtoRequestObsoleteGetCardEmployeeRequestSid(
	/**
	 * Client ID
	 */
	@SerialName(value = "client_id")
	@Serializable
	val clientId: Long,

	/**
	 * Sid сотрудника
	 */
	@Serializable
	val sid: String,

	/**
	 * Дата, на которую запрашивается информация о карточке сотрудника
	 */
	@Serializable
	val date: String,
)
