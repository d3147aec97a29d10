/*
 * Serializable payroll employee record whose fields all default to null when absent; snake_case
 * JSON keys map to camelCase properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoPayrollEmployeeDto(
	val acc: String? = null,
	val amount: Long? = null,
	@SerialName("card_number")
	val cardNumber: String? = null,
	val fio: String? = null,
	@SerialName("card_type")
	val cardType: CardType? = null,
	val branch: String? = null,
	@SerialName("name_on_card")
	val nameOnCard: String? = null
) {
	/**
	 * kotlinx.serialization encodes these entries by name, not by value, which is identical here.
	 */
	@Serializable
	enum class CardType(val value: String) {
		Default("Default"),
		UZCARD("UZCARD"),
		HUMO("HUMO"),
		UZCARDMIR("UZCARDMIR"),
		VISA("VISA")
	}
}
