/*
 * Models a serializable exchange currency docs response; every field defaults to null, so keys
 * absent from the payload still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponse(
    val result: AccountsDtoResponseExchangesGetExchangeCurrencyDocsResponseCurrencyExchangeDocs? = null,
    val pagination: DtoCommonPaginationDto? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Each constant's value repeats its serial name, which gives the wire string without going
     * through a serializer.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),

        @SerialName("Success") Success("Success");
    }
}
