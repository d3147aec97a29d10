/*
 * Holds one API reply that wraps a contract result with status, error and trace details; every
 * field is nullable with a null default, so absent JSON keys decode to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfUtilsContractsYeisvoResponseGetContractResponse(
    @SerialName("result")
    public val result: UtilsContractsYeisvoResponseGetContractResponse? = null,
    @SerialName("message")
    public val message: String? = null,
    @SerialName("status_id")
    public val statusId: StatusId? = null,
    @SerialName("status")
    public val status: String? = null,
    @SerialName("error_id")
    public val errorId: Int? = null,
    @SerialName("error_code")
    public val errorCode: String? = null,
    @SerialName("traceId")
    public val traceId: String? = null,
    @SerialName("http_status")
    public val httpStatus: Int? = null,
) {
    /**
     * The decoded status must match Error or Success exactly, and value repeats that same name for
     * callers.
     */
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
