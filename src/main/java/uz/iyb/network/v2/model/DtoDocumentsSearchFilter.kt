/*
 * Describes a document search filter that kotlinx.serialization turns into JSON. Every field is
 * nullable and defaults to null, so a caller sets only the criteria it needs. The nested enums
 * give each constant a fixed wire name through @SerialName. Each enum also has a value string
 * equal to that name, so code that reads value and code that serializes the enum produce the same
 * text.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsSearchFilter(
    val type: Type? = null,
    @SerialName("document_num") val documentNum: String? = null,
    val direction: Direction? = null,
    val from: LocalDate? = null,
    val to: LocalDate? = null,
    @SerialName("contragent_branch") val contragentBranch: String? = null,
    @SerialName("contragent_name") val contragentName: String? = null,
    @SerialName("contragent_account") val contragentAccount: String? = null,
    @SerialName("contragent_innorpinfl") val contragentInnorpinfl: String? = null,
    @SerialName("organization_account") val organizationAccount: String? = null,
    val amount: Double? = null,
    @SerialName("purpose_code") val purposeCode: String? = null,
    val currency: Currency? = null,
    val purpose: String? = null,
    val state: State? = null,
    @SerialName("document_state") val documentState: DocumentState? = null,
) {
    /**
     * Serializes to the document_state key. It is a separate type from State, even though both
     * define Created and Rejected, so one cannot be assigned to the other. When decoding, a name
     * not listed here throws a SerializationException unless the Json instance is configured to
     * tolerate it.
     */
    @Serializable
    enum class DocumentState(val value: String) {
        @SerialName("Unknown") Unknown("Unknown"),
        @SerialName("Created") Created("Created"),
        @SerialName("Accepted") Accepted("Accepted"),
        @SerialName("Sent") Sent("Sent"),
        @SerialName("AwaitSign") AwaitSign("AwaitSign"),
        @SerialName("InProcess") InProcess("InProcess"),
        @SerialName("Success") Success("Success"),
        @SerialName("PartiallyPaid") PartiallyPaid("PartiallyPaid"),
        @SerialName("Paid") Paid("Paid"),
        @SerialName("Rejected") Rejected("Rejected"),
        @SerialName("Returned") Returned("Returned"),
        @SerialName("Revoked") Revoked("Revoked"),
        @SerialName("RejectedByPay") RejectedByPay("RejectedByPay"),
        @SerialName("AcceptedByPay") AcceptedByPay("AcceptedByPay"),
        @SerialName("BookedK1") BookedK1("BookedK1"),
        @SerialName("BookedK2") BookedK2("BookedK2"),
        @SerialName("Expired") Expired("Expired"),
        @SerialName("Received") Received("Received")
    }

    /**
     * The serial name and value are the same code for every constant. If a constant is renamed in
     * Kotlin, the JSON name stays the same, but value must be edited by hand to keep matching.
     */
    @Serializable
    enum class Currency(val value: String) {
        @SerialName("UZS") UZS("UZS"),
        @SerialName("CNY") CNY("CNY"),
        @SerialName("JPY") JPY("JPY"),
        @SerialName("KZT") KZT("KZT"),
        @SerialName("RUB") RUB("RUB"),
        @SerialName("CHF") CHF("CHF"),
        @SerialName("AED") AED("AED"),
        @SerialName("TRL") TRL("TRL"),
        @SerialName("GBP") GBP("GBP"),
        @SerialName("USD") USD("USD"),
        @SerialName("EUR") EUR("EUR")
    }

    /**
     * Serializes to the direction key and decodes only these three names.
     */
    @Serializable
    enum class Direction(val value: String) {
        @SerialName("BetweenClientAccounts") BetweenClientAccounts("BetweenClientAccounts"),
        @SerialName("Outgoing") Outgoing("Outgoing"),
        @SerialName("Incoming") Incoming("Incoming")
    }

    /**
     * Serializes to the state key, which is separate from document_state, and has its own set of
     * names.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName("Entered") Entered("Entered"),
        @SerialName("Created") Created("Created"),
        @SerialName("Signed") Signed("Signed"),
        @SerialName("Rejected") Rejected("Rejected"),
        @SerialName("Deleted") Deleted("Deleted"),
        @SerialName("InProcessing") InProcessing("InProcessing"),
        @SerialName("WaitingOperDay") WaitingOperDay("WaitingOperDay")
    }

    /**
     * Serializes to the type key. Sentinel is an ordinary constant here, and it is sent and
     * accepted like any other.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("PaymentOrder") PaymentOrder("PaymentOrder"),
        @SerialName("PaymentRequirement") PaymentRequirement("PaymentRequirement"),
        @SerialName("ExpenseCashOrder") ExpenseCashOrder("ExpenseCashOrder"),
        @SerialName("AccreditivApplication") AccreditivApplication("AccreditivApplication"),
        @SerialName("MemorialOrder") MemorialOrder("MemorialOrder"),
        @SerialName("CorrectionalMemorialOrder") CorrectionalMemorialOrder("CorrectionalMemorialOrder"),
        @SerialName("CollectionOrder") CollectionOrder("CollectionOrder"),
        @SerialName("CommercialBankSettlementChecks") CommercialBankSettlementChecks("CommercialBankSettlementChecks"),
        @SerialName("PaymentOrderDBO") PaymentOrderDBO("PaymentOrderDBO"),
        @SerialName("ElectronicPaymentOrder") ElectronicPaymentOrder("ElectronicPaymentOrder"),
        @SerialName("InetbankPaymentOrder") InetbankPaymentOrder("InetbankPaymentOrder"),
        @SerialName("IncomingCashOrder") IncomingCashOrder("IncomingCashOrder"),
        @SerialName("PaymentToTreasury") PaymentToTreasury("PaymentToTreasury"),
        @SerialName("PaymentToBudget") PaymentToBudget("PaymentToBudget"),
        @SerialName("Sentinel") Sentinel("Sentinel")
    }
}
