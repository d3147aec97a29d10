/*
 * Models one JSON response record for a currency exchange document as a kotlinx.serialization data
 * class, with nested enums for the fixed-value keys deal, state, document_state and status. Each
 * snake_case JSON key maps to a camelCase property through its SerialName. Every property is
 * nullable with a null default, so a key missing from the payload decodes to null instead of
 * failing. Enum constants are matched to the wire text by their SerialName, and each value
 * property repeats that text for code that needs it back as a string.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Numeric fields use mixed types: curpurdocId, maxCourse, summa and valSumm decode as Long, while
 * the other figures stay strings. A fractional number in a Long field therefore makes decoding
 * throw. operDate uses the kotlinx.datetime serializer, which expects an ISO-8601 string.
 */
@Serializable
data class AccountsDtoV1ResponseExchangeSellCreateCurrencySellResponse(
    @SerialName("curpurdoc_id")
    val curpurdocId: Long? = null,
    @SerialName("acc_cl_sum")
    val accClSum: String? = null,
    @SerialName("acc_cl_val")
    val accClVal: String? = null,
    @SerialName("acc_cl_val_22613")
    val accClVal22613: String? = null,
    @SerialName("acc_cl_val_sp")
    val accClValSp: String? = null,
    @SerialName("contract_date")
    val contractDate: String? = null,
    @SerialName("contract_no")
    val contractNo: String? = null,
    @SerialName("country")
    val country: String? = null,
    @SerialName("id_purpose")
    val idPurpose: String? = null,
    @SerialName("idn")
    val idn: String? = null,
    @SerialName("max_course")
    val maxCourse: Long? = null,
    @SerialName("purpose")
    val purpose: String? = null,
    @SerialName("purpose_dop")
    val purposeDop: String? = null,
    @SerialName("s901")
    val s901: String? = null,
    @SerialName("summa")
    val summa: Long? = null,
    @SerialName("val_name")
    val valName: String? = null,
    @SerialName("val_summ")
    val valSumm: Long? = null,
    @SerialName("deal")
    val deal: Deal? = null,
    @SerialName("name_cl")
    val nameCl: String? = null,
    @SerialName("oper_date")
    val operDate: LocalDateTime? = null,
    @SerialName("state")
    val state: State? = null,
    @SerialName("document_state")
    val documentState: DocumentState? = null,
    @SerialName("document_state_localized")
    val documentStateLocalized: String? = null,
    @SerialName("status")
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    @SerialName("message")
    val message: String? = null,
) {
    // Matching is case-sensitive, so "buy" does not decode to Buy. Under default Json settings,
    // any string other than these two makes decoding throw; the null default only covers a missing
    // key.
    @Serializable
    enum class Deal(val value: String) {
        @SerialName("Buy")
        Buy("Buy"),
        @SerialName("Sell")
        Sell("Sell");
    }

    // Unknown is an ordinary constant, not a fallback, so a document_state string not listed here
    // still fails decoding. documentStateLocalized is decoded separately as free text and is not
    // derived from this enum.
    @Serializable
    enum class DocumentState(val value: String) {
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
        Received("Received");
    }

    // This enum is separate from DocumentState even though both have Created and Rejected, so
    // comparing the two needs their value strings.
    @Serializable
    enum class State(val value: String) {
        @SerialName("Created")
        Created("Created"),
        @SerialName("Entered")
        Entered("Entered"),
        @SerialName("UnderBankConsideration")
        UnderBankConsideration("UnderBankConsideration"),
        @SerialName("Approved")
        Approved("Approved"),
        @SerialName("Rejected")
        Rejected("Rejected"),
        @SerialName("Deleted")
        Deleted("Deleted");
    }

    // errorCode and message decode independently of this enum, so nothing here ties a non-null
    // errorCode to Error.
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success");
    }
}
