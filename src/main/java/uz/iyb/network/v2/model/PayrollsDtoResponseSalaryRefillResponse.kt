/*
 * Holds a salary refill response decoded with kotlinx.serialization. Every field is nullable and
 * defaults to null, so a key missing from the payload decodes as null. Two nested enums give the
 * request status and the document state.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoResponseSalaryRefillResponse(
    val message: String? = null,
    val status: Status? = null,

    @SerialName("document_state")
    val documentState: DocumentState? = null,
    @SerialName("document_state_localized")
    val documentStateLocalized: String? = null,
    @SerialName("app_id")
    val appId: String? = null
) {
    @Serializable
    enum class Status(val value: String) {
        Created("Created"),
        InProgress("InProgress"),
        NCITransactionPending("NCITransactionPending"),
        Cancelled("Cancelled"),
        Done("Done"),
        PayrollProcess("PayrollProcess")
    }
    @Serializable
    enum class DocumentState(val value: String) {
        /**
         * Unknown is an ordinary entry, chosen only when the payload sends that exact text.
         */
        Unknown("Unknown"),
        Created("Created"),
        Accepted("Accepted"),
        Sent("Sent"),
        AwaitSign("AwaitSign"),
        InProcess("InProcess"),
        Success("Success"),
        PartiallyPaid("PartiallyPaid"),
        Paid("Paid"),
        Rejected("Rejected"),
        Returned("Returned"),
        Revoked("Revoked"),
        RejectedByPay("RejectedByPay"),
        AcceptedByPay("AcceptedByPay"),
        BookedK1("BookedK1"),
        BookedK2("BookedK2"),
        Expired("Expired"),
        Received("Received")
    }
}
