/*
 * Models the JSON body returned after a currency sell request is created, decoded with
 * kotlinx.serialization. Snake_case wire keys map onto camelCase properties through SerialName,
 * while keys such as country, idn, s901 and summa already match their property names. Three nested
 * enums turn the deal side and two status strings into typed values. Holds no state or behaviour
 * beyond the data it carries.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * curpurdocId has no default, so a payload without "curpurdoc_id" fails to decode; every other
 * property defaults to null, so a missing key leaves null rather than an error. operDate is read
 * as a kotlinx.datetime LocalDateTime, meaning an ISO-8601 date-time text without a zone.
 */
@Serializable
data class AccountsDtoResponseExchangesCreateCurrencySellResponse (

    @SerialName("curpurdoc_id")
    val curpurdocId: Long,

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

    val country: String? = null,

    @SerialName("id_purpose")
    val idPurpose: String? = null,

    val idn: String? = null,

    @SerialName("max_course")
    val maxCourse: Long? = null,

    val purpose: String? = null,

    @SerialName("purpose_dop")
    val purposeDop: String? = null,

    val s901: String? = null,

    val summa: Long? = null,

    @SerialName("val_name")
    val valName: String? = null,

    @SerialName("val_summ")
    val valSumm: Long? = null,

    val deal: Deal? = null,

    @SerialName("name_cl")
    val nameCl: String? = null,

    @SerialName("oper_date")
    val operDate: LocalDateTime? = null,

    val state: State? = null,

    @SerialName("document_state")
    val documentState: DocumentState? = null,

    @SerialName("document_state_localized")
    val documentStateLocalized: String? = null

) {
    /**
     * Each entry's SerialName equals its value, so value gives the wire string without a
     * serializer. With default Json settings, an unlisted string such as "Exchange" throws instead
     * of mapping to null.
     */
    @Serializable
    enum class Deal(val value: String) {
        @SerialName("Buy")
        Buy("Buy"),

        @SerialName("Sell")
        Sell("Sell")
    }

    /**
     * State and DocumentState are separate types even where names overlap, so State.Created never
     * equals DocumentState.Created.
     */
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
        Deleted("Deleted")
    }

    /**
     * Unknown is an ordinary entry, chosen only when the payload literally sends "Unknown"; it is
     * not a fallback for unrecognised strings.
     */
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
        Received("Received")
    }
}
