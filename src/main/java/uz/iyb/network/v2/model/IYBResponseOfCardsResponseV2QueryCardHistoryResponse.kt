/*
 * Models one card-history API response envelope: an optional result plus status, message, error
 * and trace fields, all nullable with null defaults, so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCardsResponseV2QueryCardHistoryResponse(

	@SerialName("result")
	val result: CardsDtoResponseV2QueryCardHistoryResponse? = null,

	@SerialName("message")
	val message: String? = null,

	@SerialName("status_id")
	val statusId: StatusId? = null,

	@SerialName("status")
	val status: String? = null,

	@SerialName("error_id")
	val errorId: Int? = null,

	@SerialName("error_code")
	val errorCode: String? = null,

	@SerialName("traceId")
	val traceId: String? = null,

	@SerialName("http_status")
	val httpStatus: Int? = null
) {
	/**
	 * status_id decodes only from the exact text "Error" or "Success"; value holds that same text.
	 */
	@Serializable
	enum class StatusId(val value: String) {
		@SerialName("Error") Error("Error"),
		@SerialName("Success") Success("Success")
	}
}
