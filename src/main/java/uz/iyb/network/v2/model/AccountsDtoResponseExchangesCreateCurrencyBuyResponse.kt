/*
 * Describes the server's reply to creating a currency purchase document as a kotlinx.serialization
 * data class, mapping snake_case JSON keys to camelCase properties through @SerialName. Only
 * curpurdocId must be present; every other property defaults to null, so a key missing from the
 * JSON decodes as null instead of failing. Three nested enums fix the allowed strings for the deal
 * direction, the state and the document state, each constant carrying its wire name in value. The
 * class holds no logic of its own.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every property except curpurdocId has a default, Kotlin code can build an instance by
 * naming only curpurdocId and the fields it needs, for example in tests.
 */
@Serializable
public data class AccountsDtoResponseExchangesCreateCurrencyBuyResponse(
    @SerialName("curpurdoc_id")
    public val curpurdocId: Long,
    @SerialName("acc_cl_sum")
    public val accClSum: String? = null,
    @SerialName("acc_cl_val")
    public val accClVal: String? = null,
    @SerialName("acc_cl_val_22613")
    public val accClVal22613: String? = null,
    @SerialName("acc_cl_val_sp")
    public val accClValSp: String? = null,
    @SerialName("contract_date")
    public val contractDate: String? = null,
    @SerialName("contract_no")
    public val contractNo: String? = null,
    public val country: String? = null,
    @SerialName("id_purpose")
    public val idPurpose: String? = null,
    public val idn: String? = null,
    @SerialName("max_course")
    public val maxCourse: Long? = null,
    public val purpose: String? = null,
    @SerialName("purpose_dop")
    public val purposeDop: String? = null,
    public val s901: String? = null,
    public val summa: Long? = null,
    @SerialName("val_name")
    public val valName: String? = null,
    @SerialName("val_summ")
    public val valSumm: Long? = null,
    public val deal: Deal? = null,
    @SerialName("name_cl")
    public val nameCl: String? = null,
    @SerialName("oper_date")
    public val operDate: LocalDateTime? = null,
    public val state: State? = null,
    @SerialName("document_state")
    public val documentState: DocumentState? = null,
    @SerialName("document_state_localized")
    public val documentStateLocalized: String? = null,
) {
    // Deal, State and DocumentState are unrelated types even where names coincide, so Created in
    // State and Created in DocumentState cannot be compared with == in Kotlin.
    @Serializable
    public enum class Deal(
        public val `value`: String,
    ) {
        @SerialName("Buy")
        Buy("Buy"),
        @SerialName("Sell")
        Sell("Sell"),
    }

    // Each constant's @SerialName equals its value, so value gives back the same string that was
    // decoded; with default Json settings, a string not listed here makes decoding throw.
    @Serializable
    public enum class DocumentState(
        public val `value`: String,
    ) {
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
        Received("Received"),
    }

    // Decoded the same way as DocumentState, from these six strings only; a JSON null or a missing
    // key leaves state null because the property is nullable.
    @Serializable
    public enum class State(
        public val `value`: String,
    ) {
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
        Deleted("Deleted"),
    }
}
