/*
 * Holds one currency exchange record as read from or written to JSON through
 * kotlinx.serialization. The data class keeps every field flat. Three nested enums limit the deal
 * side, the record state and the document state to fixed strings. There is no logic here; all
 * behaviour comes from the generated serializers.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoExchangeCurrencyExchangeDto(
    val id: Long? = null,
    @SerialName(value = "acc_cl_sum")
    val accClSum: String? = null,
    @SerialName(value = "acc_cl_val")
    val accClVal: String? = null,
    @SerialName(value = "acc_cl_val_22613")
    val accClVal22613: String? = null,
    @SerialName(value = "acc_cl_val_sp")
    val accClValSp: String? = null,
    @SerialName(value = "contract_date")
    val contractDate: String? = null,
    @SerialName(value = "contract_no")
    val contractNo: String? = null,
    val country: String? = null,
    @SerialName(value = "id_purpose")
    val idPurpose: String? = null,
    val idn: String? = null,
    @SerialName(value = "max_course")
    val maxCourse: Long? = null,
    val purpose: String? = null,
    @SerialName(value = "purpose_dop")
    val purposeDop: String? = null,
    val s901: String? = null,
    val summa: Long? = null,
    @SerialName(value = "val_name")
    val valName: String? = null,
    @SerialName(value = "val_summ")
    val valSumm: Long? = null,
    val deal: Deal? = null,
    @SerialName(value = "name_cl")
    val nameCl: String? = null,
    @SerialName(value = "oper_date")
    val operDate: LocalDateTime? = null,
    val state: State? = null,
    @SerialName(value = "document_state")
    val documentState: DocumentState? = null,
    @SerialName(value = "document_state_localized")
    val documentStateLocalized: String? = null,
    val info: String? = null
) {

    /**
     * For each constant, the serial name, the Kotlin name and value are the same string, so value
     * can be sent or compared without the serializer. With default Json settings, a string not
     * listed here makes decoding throw.
     */
    @Serializable
    enum class DocumentState(val value: String) {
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

    /**
     * A record carries both this and DocumentState, and both have Created and Rejected, so a
     * comparison must use the right enum type.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName(value = "Created") Created("Created"),
        @SerialName(value = "Entered") Entered("Entered"),
        @SerialName(value = "UnderBankConsideration") UnderBankConsideration("UnderBankConsideration"),
        @SerialName(value = "Approved") Approved("Approved"),
        @SerialName(value = "Rejected") Rejected("Rejected"),
        @SerialName(value = "Deleted") Deleted("Deleted");
    }

    /**
     * deal decodes only from the exact strings Buy or Sell, and it stays null when the key is
     * absent.
     */
    @Serializable
    enum class Deal(val value: String) {
        @SerialName(value = "Buy") Buy("Buy"),
        @SerialName(value = "Sell") Sell("Sell");
    }
}
