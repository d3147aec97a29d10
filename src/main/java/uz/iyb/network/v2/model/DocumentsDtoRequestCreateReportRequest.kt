/*
 * Request body for creating a report: kotlinx.serialization writes the client id under
 * "client_id", and both fields default to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestCreateReportRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    val type: Type? = null
) {
    /**
     * Each constant serializes as its SerialName, which equals its value string.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("Unknown")
        Unknown("Unknown"),

        @SerialName("K2")
        K2("K2"),

        @SerialName("Credits")
        Credits("Credits"),

        @SerialName("Accounts")
        Accounts("Accounts"),

        @SerialName("Contracts")
        Contracts("Contracts")

    }
}
