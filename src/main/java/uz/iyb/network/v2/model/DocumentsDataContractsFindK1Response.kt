/*
 * Models a K1 document lookup response with kotlinx.serialization: an optional result, a status,
 * and an error code and message; any field missing from JSON stays null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsDataContractsFindK1Response(
    public val result: DtoDocumentsK1Document? = null,
    public val status: Status? = null,
    @SerialName(value = "error_code") public val errorCode: String? = null,
    public val message: String? = null,
) {
    /**
     * Each constant matches the exact JSON string via SerialName; value holds the same text.
     */
    @Serializable
    public enum class Status(public val `value`: String) {
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success"),
    }
}
