/*
 * Holds a decoded minimal wage reply: status tells success from error, result carries the wage as
 * text, and error_code with message describe a failure.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoObsoleteGetMinimalWageResponse(
	/**
	 * Минимальная зарплата
	 */
	@Serializable
	val result: String? = null,

	/**
	 * Статус зпороса
	 */
	@Serializable
	val status: Status? = null,

	/**
	 * Код ошибки
	 */
	@SerialName(value = "error_code")
	@Serializable
	val errorCode: String? = null,

	/**
	 * Сообщение об ошибке
	 */
	@Serializable
	val message: String? = null,
) {
	/**
	 * Статус зпороса
	 * Values: Error,Success
	 */
	@Serializable
	enum class Status(val value: kotlin.String) {
		/**
		 * The JSON status text must match these serial names exactly, case included; value repeats
		 * the same string.
		 */
		@SerialName(value = "Error") Error("Error"),
		@SerialName(value = "Success") Success("Success"),
	}
}
