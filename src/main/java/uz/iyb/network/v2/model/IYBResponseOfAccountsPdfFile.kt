package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a response of an accounts PDF file.
 *
 * @property result The accounts PDF file result.
 * @property message The message of the response.
 * @property statusId The status ID of the response.
 * @property status The status of the response.
 * @property errorId The error ID of the response.
 * @property errorCode The error code of the response.
 * @property traceId The trace ID of the response.
 * @property httpStatus The HTTP status code of the response.
 */
@Serializable
data class IYBResponseOfAccountsPdfFile(
	val result: AccountsDtoPdfFile? = null,
	val message: String? = null,
	@SerialName("status_id")
	val statusId: StatusId? = null,
	val status: String? = null,
	@SerialName("error_id")
	val errorId: Int? = null,
	@SerialName("error_code")
	val errorCode: String? = null,
	val traceId: String? = null,
	@SerialName("http_status")
	val httpStatus: Int? = null
) {
	
	/**
	 * Decoded from the "status_id" JSON string, so a value other than these two fails decoding
	 * unless the Json instance coerces it; an absent key leaves statusId null.
	 */
	@Serializable
	enum class StatusId(val value: String) {
	
		/**
		 * Serial names are case-sensitive; value mirrors them for use outside serialization.
		 */
		@SerialName("Error")
		Error("Error"),
		@SerialName("Success")
		Success("Success")
	}
}
