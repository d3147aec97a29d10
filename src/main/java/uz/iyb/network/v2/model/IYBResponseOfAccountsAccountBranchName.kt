/*
 * Decodes a JSON response envelope that carries an account branch name result with status, error
 * and trace fields; every property is nullable and defaults to null, so absent keys decode to
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class IYBResponseOfAccountsAccountBranchName (

    @SerialName(value = "result") val result: DtoAccountsAccountBranchName? = null,

    @SerialName(value = "message") val message: String? = null,

    @SerialName(value = "status_id") val statusId: StatusId? = null,

    @SerialName(value = "status") val status: String? = null,

    @SerialName(value = "error_id") val errorId: Int? = null,

    @SerialName(value = "error_code") val errorCode: String? = null,

    @SerialName(value = "traceId") val traceId: String? = null,

    @SerialName(value = "http_status") val httpStatus: Int? = null

) {

    /**
     * Each constant's value repeats its serialized name, so code can read the wire string without
     * the serializer.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }

}
