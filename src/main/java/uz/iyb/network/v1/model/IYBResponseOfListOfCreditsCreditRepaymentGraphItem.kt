/*
 * Serializable response envelope pairing a nullable list of credit repayment graph items with
 * status and error fields; every property defaults to null, so absent JSON keys decode as null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfListOfCreditsCreditRepaymentGraphItem (

	@SerialName("result")
	val result : List<DtoCreditsCreditRepaymentGraphItem>? = null,
	@SerialName("message")
	val message : String? = null,
	@SerialName("status_id")
	val statusId : StatusId? = null,
	@SerialName("status")
	val status : String? = null,
	@SerialName("error_id")
	val errorId : Int? = null,
	@SerialName("error_code")
	val errorCode : String? = null,
	@SerialName("traceId")
	val traceId : String? = null,
	@SerialName("http_status")
	val httpStatus : Int? = null
) {
	/**
	 * Maps JSON status strings to constants via SerialName; with default Json settings, any other
	 * string fails decoding.
	 */
	@Serializable
	enum class StatusId (val value: String?) {
		
		@SerialName("Error") Error("Error"),
		@SerialName("Success") Success("Success");
	}
}
