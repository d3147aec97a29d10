/*
 * Maps a snake_case JSON object onto an immutable Kotlin data class through kotlinx.serialization.
 * Four nested enums limit the deal, state, status and document state fields to fixed strings, and
 * every property has a default, so a response missing any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1ResponseExchangeBuyCreateCurrencyBuyResponse(
    @SerialName(value = "curpurdoc_id")
    val curpurdocId: kotlin.Long = 0L,
    @SerialName(value = "acc_cl_sum")
    val accClSum: kotlin.String? = null,
    @SerialName(value = "acc_cl_val")
    val accClVal: kotlin.String? = null,
    @SerialName(value = "acc_cl_val_22613")
    val accClVal22613: kotlin.String? = null,
    @SerialName(value = "acc_cl_val_sp")
    val accClValSp: kotlin.String? = null,
    @SerialName(value = "contract_date")
    val contractDate: kotlin.String? = null,
    @SerialName(value = "contract_no")
    val contractNo: kotlin.String? = null,
    @SerialName(value = "country")
    val country: kotlin.String? = null,
    @SerialName(value = "id_purpose")
    val idPurpose: kotlin.String? = null,
    @SerialName(value = "idn")
    val idn: kotlin.String? = null,
    @SerialName(value = "max_course")
    val maxCourse: kotlin.Long? = null,
    @SerialName(value = "purpose")
    val purpose: kotlin.String? = null,
    @SerialName(value = "purpose_dop")
    val purposeDop: kotlin.String? = null,
    @SerialName(value = "s901")
    val s901: kotlin.String? = null,
    @SerialName(value = "summa")
    val summa: kotlin.Long? = null,
    @SerialName(value = "val_name")
    val valName: kotlin.String? = null,
    @SerialName(value = "val_summ")
    val valSumm: kotlin.Long? = null,
    @SerialName(value = "deal")
    val deal: Deal? = null,
    @SerialName(value = "name_cl")
    val nameCl: kotlin.String? = null,
    @SerialName(value = "oper_date")
    val operDate: LocalDateTime? = null,
    @SerialName(value = "state")
    val state: State? = null,
    @SerialName(value = "document_state")
    val documentState: DocumentState? = null,
    @SerialName(value = "document_state_localized")
    val documentStateLocalized: kotlin.String? = null,
    @SerialName(value = "status")
    val status: Status? = null,
    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,
    @SerialName(value = "message")
    val message: kotlin.String? = null,
) {

    // Each serial name matches its value string, so value can be sent or compared as raw text
    // without the serializer. Under the default Json configuration, a string outside these
    // constants makes decoding of the whole response fail.
    @Serializable
    public enum class Deal(public val value: kotlin.String) {
        @SerialName(value = "Buy") Buy("Buy"),
        @SerialName(value = "Sell") Sell("Sell"),
    }

    // State and DocumentState both declare Created and Rejected, but they are separate types, so
    // State.Created never equals DocumentState.Created and callers must read the field they
    // actually mean.
    @Serializable
    public enum class State(public val value: kotlin.String) {
        @SerialName(value = "Created") Created("Created"),
        @SerialName(value = "Entered") Entered("Entered"),
        @SerialName(value = "UnderBankConsideration") UnderBankConsideration("UnderBankConsideration"),
        @SerialName(value = "Approved") Approved("Approved"),
        @SerialName(value = "Rejected") Rejected("Rejected"),
        @SerialName(value = "Deleted") Deleted("Deleted"),
    }

    // Nothing here ties this status to errorCode or message, so an Error status may arrive with
    // either text field still null.
    @Serializable
    public enum class Status(public val value: kotlin.String) {
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success"),
    }

    // These eighteen constants have no ordering beyond source order, so ordinal comparisons carry
    // no meaning defined here. documentStateLocalized is a separate string that is not derived
    // from this enum.
    @Serializable
    public enum class DocumentState(public val value: kotlin.String) {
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
        @SerialName(value = "Received") Received("Received"),
    }
}
