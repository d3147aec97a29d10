/*
 * Describes one payment document as received in JSON. kotlinx.serialization maps the service's
 * snake_case keys onto these properties, and the two nested enums turn the direction and state
 * strings into fixed constants. With default Json settings, the three date keys must be present,
 * though they may hold null. Every other property falls back to null when its key is absent. Dates
 * stay as raw strings and are not parsed.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponsePayReqItemResponse (

    @SerialName("accept_date") val acceptDate: String?,

    @SerialName("process_date") val processDate: String?,

    @SerialName("expect_date") val expectDate: String?,

    val id: Long? = null,

    val uniq: String? = null,

    @SerialName("client_id") val clientId: Long? = null,

    @SerialName("document_date") val documentDate: String? = null,

    @SerialName("document_number") val documentNumber: String? = null,

    val direction: Direction? = null,

    val branch: Int? = null,

    @SerialName("credit_bank") val creditBank: String? = null,

    @SerialName("credit_account") val creditAccount: String? = null,

    @SerialName("credit_identify_code") val creditIdentifyCode: String? = null,

    @SerialName("credit_name") val creditName: String? = null,

    @SerialName("debit_bank") val debitBank: String? = null,

    @SerialName("debit_account") val debitAccount: String? = null,

    @SerialName("debit_identify_code") val debitIdentifyCode: String? = null,

    @SerialName("debit_name") val debitName: String? = null,

    @SerialName("payment_purpose") val paymentPurpose: String? = null,

    val amount: Long? = null,

    @SerialName("status_id") val statusId: Int? = null,

    @SerialName("status_name") val statusName: String? = null,

    @SerialName("document_state") val documentState: DocumentState? = null,

    @SerialName("document_state_localized") val documentStateLocalized: String? = null,

    @SerialName("purpose_type_id") val purposeTypeId: String? = null,

    @SerialName("payment_purpose_for_unpaid_document_id") val paymentPurposeForUnpaidDocumentId: String? = null,

    @SerialName("name_purpose_id") val namePurposeId: String? = null,

    @SerialName("rejection_reason") val rejectionReason: String? = null,

    @SerialName("error_text") val errorText: String? = null

) {
    // Each @SerialName is the exact text on the wire, so a direction string outside these four
    // fails decoding under default settings; value repeats that text for every constant.
    @Serializable
    enum class Direction(val value: String) {
        @SerialName(value = "Outgoing") Outgoing("Outgoing"),
        @SerialName(value = "Incoming") Incoming("Incoming"),
        @SerialName(value = "OutgoingWithdrawal") OutgoingWithdrawal("OutgoingWithdrawal"),
        @SerialName(value = "IncomingWithdrawal") IncomingWithdrawal("IncomingWithdrawal");
    }

    // Matching is case-sensitive by default, and an unlisted state string raises an error unless
    // the Json instance coerces input values, which then leaves documentState at its null default.
    @Serializable
    enum class DocumentState(val value: String) {
        /**
         * Unknown is an ordinary constant matched only by the text "Unknown"; it is not a fallback
         * for unrecognised strings.
         */
        @SerialName(value = "Unknown") Unknown("Unknown"),
        @SerialName(value = "Created") Created("Created"),
        @SerialName(value = "Accepted") Accepted("Accepted"),
        @SerialName(value = "Sent") Sent("Sent"),
        @SerialName(value = "AwaitSign") AwaitSign("AwaitSign"),
        @SerialName(value = "InProcess") InProcess("InProcess"),
        @SerialName(value = "Success") Success("Success"),
        @SerialName(value = "PartiallyPaid") PartiallyPaid("PartiallyPaid"),
        @SerialName(value = "Paid") Paid("Paid"),
        @SerialName(value = "Rejected") Rejected("Rejected"),
        @SerialName(value = "Returned") Returned("Returned"),
        @SerialName(value = "Revoked") Revoked("Revoked"),
        @SerialName(value = "RejectedByPay") RejectedByPay("RejectedByPay"),
        @SerialName(value = "AcceptedByPay") AcceptedByPay("AcceptedByPay"),
        @SerialName(value = "BookedK1") BookedK1("BookedK1"),
        @SerialName(value = "BookedK2") BookedK2("BookedK2"),
        @SerialName(value = "Expired") Expired("Expired"),
        @SerialName(value = "Received") Received("Received");
    }
}
