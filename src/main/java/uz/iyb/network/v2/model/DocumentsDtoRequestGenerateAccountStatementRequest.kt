/*
 * Serializable request body asking for a client's account statement as Xls or Pdf, with optional
 * start and end dates; kotlinx.serialization writes the Kotlin fields under snake_case JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestGenerateAccountStatementRequest(
    @SerialName("client_id") val clientId: Long,
    val account: String,
    val format: Format,
    @SerialName("start_date") val startDate: LocalDate? = null,
    @SerialName("end_date") val endDate: LocalDate? = null,
) {
    @Serializable
    enum class Format(val value: String) {
        @SerialName("Xls")
        Xls("Xls"),
        @SerialName("Pdf")
        Pdf("Pdf"),
    }
}
