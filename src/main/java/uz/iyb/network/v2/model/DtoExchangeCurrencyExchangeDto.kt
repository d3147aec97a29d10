/*
 * Holds one exchange record as carried in JSON through kotlinx.serialization, using one data class
 * with three nested enums for the deal side, the record state and the document state. Every
 * property is nullable and defaults to null, so a payload may leave out any key and still decode.
 * The @SerialName annotations map the snake_case JSON keys to the camelCase properties.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoExchangeCurrencyExchangeDto(
    val id: Long? = null,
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
    val documentStateLocalized: String? = null,
    val info: String? = null,
) {
    @Serializable
    enum class Deal(val value: String) {
        @SerialName("Buy")
        Buy("Buy"),

        @SerialName("Sell")
        Sell("Sell"),
    }

    /**
     * Unknown is an ordinary entry. It is chosen only when the payload sends the string Unknown,
     * not as a fallback for unrecognised names.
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
        Received("Received"),
    }

    /**
     * This enum is decoded separately from documentState. Names that appear in both enums, such as
     * Created and Rejected, map to different types depending on which key carries them.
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
        Deleted("Deleted"),
    }
}
