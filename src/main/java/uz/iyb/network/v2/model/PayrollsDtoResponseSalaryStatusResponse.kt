/*
 * Models a salary-status reply decoded with kotlinx.serialization, carrying an id, an application
 * number, a processing status, a document state and a localized state text. SerialName maps the
 * snake_case JSON keys. Every field is nullable and defaults to null, so absent keys decode
 * without error.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PayrollsDtoResponseSalaryStatusResponse(
    public val id: String? = null,
    @SerialName("app_id")
    public val appId: Int? = null,
    public val status: Status? = null,
    @SerialName("document_state")
    public val documentState: DocumentState? = null,
    @SerialName("document_state_localized")
    public val documentStateLocalized: String? = null,
) {
    /**
     * Entries have no SerialName, so JSON strings match entry names; each value string repeats its
     * entry's name.
     */
    @Serializable
    public enum class Status(
        public val `value`: String?,
    ) {
        Created("Created"),
        InProgress("InProgress"),
        NCITransactionPending("NCITransactionPending"),
        Cancelled("Cancelled"),
        Done("Done"),
        PayrollProcess("PayrollProcess"),
    }

    @Serializable
    public enum class DocumentState(
        public val `value`: String?,
    ) {
        /**
         * Unknown is an ordinary entry; nothing here maps an unmatched JSON string to it.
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
        Received("Received"),
    }
}
