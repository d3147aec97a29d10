/*
 * Maps one JSON object of a payment-request listing onto a Kotlin data class using
 * kotlinx.serialization, translating snake_case keys into camelCase properties. Two nested enums
 * decode the direction and document-state strings by exact match. The class holds no logic, so
 * callers read its nullable fields after decoding.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three date fields have no default, so with default Json settings their keys must be present,
 * though an explicit null is accepted. Every other field falls back to null when its key is
 * missing.
 */
@Serializable
data class DocumentsUseCasesQueriesPayReqGridPayReqGridItemDto (
  @SerialName("accept_date")
  val acceptDate: String?,
  @SerialName("process_date")
  val processDate: String?,
  @SerialName("expect_date")
  val expectDate: String?,
  val id: Long? = null,
  val uniq: String? = null,
  @SerialName("client_id")
  val clientId: Long? = null,
  @SerialName("document_number")
  val documentNumber: String? = null,
  @SerialName("document_date")
  val documentDate: String? = null,
  @SerialName("credit_bank")
  val creditBank: String? = null,
  @SerialName("credit_account")
  val creditAccount: String? = null,
  @SerialName("credit_name")
  val creditName: String? = null,
  @SerialName("debit_bank")
  val debitBank: String? = null,
  @SerialName("debit_account")
  val debitAccount: String? = null,
  @SerialName("debit_name")
  val debitName: String? = null,
  @SerialName("payment_purpose")
  val paymentPurpose: String? = null,
  val amount: Long? = null,
  @SerialName("status_id")
  val statusId: Int? = null,
  @SerialName("status_name")
  val statusName: String? = null,
  @SerialName("document_state")
  val documentState: DocumentState? = null,
  @SerialName("document_state_localized")
  val documentStateLocalized: String? = null,
  val direction: Direction? = null,
  @SerialName("error_text")
  val errorText: String? = null
) {
  @Serializable
  enum class Direction(val value: String) {
    @SerialName("Outgoing")
    Outgoing("Outgoing"),
    @SerialName("Incoming")
    Incoming("Incoming"),
    @SerialName("OutgoingWithdrawal")
    OutgoingWithdrawal("OutgoingWithdrawal"),
    @SerialName("IncomingWithdrawal")
    IncomingWithdrawal("IncomingWithdrawal")
  }

  /**
   * With default Json settings, a state string not listed here makes decoding throw instead of
   * yielding null.
   */
  @Serializable
  enum class DocumentState(val value: String) {
    /**
     * Unknown is an ordinary constant. It is chosen only when the payload sends that exact string,
     * not as a fallback for unrecognised states.
     */
    @SerialName("Unknown")
    Unknown("Unknown"),
    @SerialName("Created")
    Created("Created"),
    @SerialName("Accepted")
    Accepted("Accepted"),
    @SerialName("Sent")
    Sent("Sent"),
    @SerialName("AwaitSign")
    AwaitSign("AwaitSign"),
    @SerialName("InProcess")
    InProcess("InProcess"),
    @SerialName("Success")
    Success("Success"),
    @SerialName("PartiallyPaid")
    PartiallyPaid("PartiallyPaid"),
    @SerialName("Paid")
    Paid("Paid"),
    @SerialName("Rejected")
    Rejected("Rejected"),
    @SerialName("Returned")
    Returned("Returned"),
    @SerialName("Revoked")
    Revoked("Revoked"),
    @SerialName("RejectedByPay")
    RejectedByPay("RejectedByPay"),
    @SerialName("AcceptedByPay")
    AcceptedByPay("AcceptedByPay"),
    @SerialName("BookedK1")
    BookedK1("BookedK1"),
    @SerialName("BookedK2")
    BookedK2("BookedK2"),
    @SerialName("Expired")
    Expired("Expired"),
    @SerialName("Received")
    Received("Received")
  }
}
