/*
 * Holds one payment record exchanged as JSON through kotlinx.serialization, with sender, receiver
 * and intermediary BIC codes, amount, currency, parties, accounts and status fields. Snake_case
 * JSON keys map to camelCase properties through @SerialName, while keys such as detailsofcharges
 * and idn match their property names directly. Two nested enums limit deal_id and document_state
 * to fixed string sets.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a JSON object missing any key still decodes
 * and leaves that property null.
 */
@Serializable
data class SwiftDtoSwiftPaymentDto(
    val id: Int? = null,
    val amount: Double? = null,
    @SerialName("message_type") val messageType: String? = null,
    @SerialName("bic_from") val bicFrom: String? = null,
    @SerialName("bic_to") val bicTo: String? = null,
    @SerialName("bic_inter") val bicInter: String? = null,
    @SerialName("value_date") val valueDate: String? = null,
    val currency: String? = null,
    @SerialName("deal_id") val dealId: DealId? = null,
    val reference: String? = null,
    @SerialName("order_party") val orderParty: String? = null,
    @SerialName("ben_party") val benParty: String? = null,
    @SerialName("ben_party_acc") val benPartyAcc: String? = null,
    val narrative: String? = null,
    val detailsofcharges: String? = null,
    @SerialName("insert_date") val insertDate: String? = null,
    val state: String? = null,
    @SerialName("state_localized") val stateLocalized: String? = null,
    @SerialName("document_state") val documentState: DocumentState? = null,
    @SerialName("document_state_localized") val documentStateLocalized: String? = null,
    @SerialName("order_party_acc") val orderPartyAcc: String? = null,
    @SerialName("desc_oper") val descOper: String? = null,
    val idn: String? = null,
    @SerialName("reject_reason") val rejectReason: String? = null,
    @SerialName("additional_params") val additionalParams: SwiftDtoSwiftOptionalParamsDto? = null
) {

    /**
     * With default Json settings, a deal_id string outside these three makes decoding throw rather
     * than falling back to None.
     */
    @Serializable
    enum class DealId(val value: String) {
        /**
         * The string "None" decodes to this constant, which differs from a null dealId produced by
         * an absent or null key.
         */
        @SerialName(value = "None")
        None("None"),

        @SerialName(value = "Debit")
        Debit("Debit"),

        @SerialName(value = "Credit")
        Credit("Credit")
    }

    /**
     * value repeats each serial name, giving callers the wire string without going through the
     * serializer.
     */
    @Serializable
    enum class DocumentState(val value: String) {
        /**
         * Unknown is matched only by the literal string "Unknown"; other unlisted strings do not
         * map here.
         */
        @SerialName(value = "Unknown")
        Unknown("Unknown"),

        @SerialName(value = "Created")
        Created("Created"),

        @SerialName(value = "Accepted")
        Accepted("Accepted"),

        @SerialName(value = "Sent")
        Sent("Sent"),

        @SerialName(value = "AwaitSign")
        AwaitSign("AwaitSign"),

        @SerialName(value = "InProcess")
        InProcess("InProcess"),

        @SerialName(value = "Success")
        Success("Success"),

        @SerialName(value = "PartiallyPaid")
        PartiallyPaid("PartiallyPaid"),

        @SerialName(value = "Paid")
        Paid("Paid"),

        @SerialName(value = "Rejected")
        Rejected("Rejected"),

        @SerialName(value = "Returned")
        Returned("Returned"),

        @SerialName(value = "Revoked")
        Revoked("Revoked"),

        @SerialName(value = "RejectedByPay")
        RejectedByPay("RejectedByPay"),

        @SerialName(value = "AcceptedByPay")
        AcceptedByPay("AcceptedByPay"),

        @SerialName(value = "BookedK1")
        BookedK1("BookedK1"),

        @SerialName(value = "BookedK2")
        BookedK2("BookedK2"),

        @SerialName(value = "Expired")
        Expired("Expired"),

        /**
         * Ordinals follow declaration order, so inserting a constant anywhere above shifts the
         * ordinals of those after it.
         */
        @SerialName(value = "Received")
        Received("Received")
    }
}
