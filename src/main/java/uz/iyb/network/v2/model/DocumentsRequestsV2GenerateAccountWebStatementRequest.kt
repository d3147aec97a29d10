/*
 * Models the JSON request body for generating an account statement for one client and account in a
 * chosen file format, with optional start and end dates serialized as ISO-8601 year-month-day
 * strings.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2GenerateAccountWebStatementRequest(
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("account")
    val account: String,
    @SerialName("format")
    val format: Format,
    @SerialName("start_date")
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate? = null,
    @SerialName("end_date")
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate? = null
) {
        @Serializable
	enum class Format(val value: String) {
		/**
		 * The serial name sets the JSON text, while value repeats the same text for use outside
		 * serialization.
		 */
		@SerialName(value = "Xls")
		Xls(value = "Xls"),
		@SerialName(value = "Pdf")
		Pdf(value = "Pdf"),
	}
}
