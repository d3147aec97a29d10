/*
 * Serializable response holding document signs plus optional outcome fields; only signs must be
 * present when decoding, and the others default to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1ResponseExchangeSignCurrencyDocResponse (
    val signs: List<DtoDocumentsExchangeDocumentSign>,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Constants serialize to the same text as value.
     */
    @Serializable
    public enum class Status(public val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success");
    }
}
