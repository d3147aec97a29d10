/*
 * Describes a filter for querying documents as a kotlinx.serialization data class in which every
 * field is nullable and defaults to null, so a caller sets only the criteria it needs. @SerialName
 * annotations fix the JSON names of the fields and enum entries, mapping camelCase properties to
 * snake_case keys. The nested enums limit type, direction, currency, status and document state to
 * fixed sets of strings, and each entry also exposes its string through a value property.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsDocumentFilter(
    @SerialName("start_date")
    val startDate: LocalDate? = null,
    @SerialName("end_date")
    val endDate: LocalDate? = null,
    @SerialName("acc_ct")
    val accCt: String? = null,
    @SerialName("acc_dt")
    val accDt: String? = null,
    @SerialName("inn_ct")
    val innCt: String? = null,
    @SerialName("inn_dt")
    val innDt: String? = null,
    val pinfl: String? = null,
    val type: Type? = null,
    val dir: Dir? = null,
    val search: String? = null,
    @SerialName("doc_num")
    val docNum: String? = null,
    val branch: String? = null,
    @SerialName("name_dt")
    val nameDt: String? = null,
    val currency: Currency? = null,
    val amount: Long? = null,
    val purpose: String? = null,
    @SerialName("purpose_code")
    val purposeCode: String? = null,
    val status: Status? = null,
    @SerialName("document_state")
    val documentState: DocumentState? = null
) {
    /**
     * Each entry's serial name equals its value string, so the payload "AwaitSign" decodes to
     * AwaitSign. Text that matches no entry makes decoding throw under default Json settings.
     * Unknown is an ordinary entry here, not a fallback that the serializer picks on its own.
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
        Received("Received");
    }

    /**
     * Status is a separate type from DocumentState, so one cannot be assigned to the other field
     * even though both declare entries named Unknown and Created.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Unknown")
        Unknown("Unknown"),

        @SerialName("Inserted")
        Inserted("Inserted"),

        @SerialName("Approved")
        Approved("Approved"),

        @SerialName("Transfered")
        Transfered("Transfered"),

        @SerialName("Deleted")
        Deleted("Deleted"),

        @SerialName("RejectedByProcessing")
        RejectedByProcessing("RejectedByProcessing"),

        @SerialName("Terminated")
        Terminated("Terminated"),

        @SerialName("Pending")
        Pending("Pending"),

        @SerialName("SentToProcessing")
        SentToProcessing("SentToProcessing"),

        @SerialName("SentToHQ")
        SentToHQ("SentToHQ"),

        @SerialName("Created")
        Created("Created"),

        @SerialName("InProcessing")
        InProcessing("InProcessing"),
    }

    /**
     * Matching is exact and case-sensitive on the serial name, so "paymentorder" would not decode
     * to PaymentOrder.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("PaymentOrder")
        PaymentOrder("PaymentOrder"),

        @SerialName("PaymentRequirement")
        PaymentRequirement("PaymentRequirement"),

        @SerialName("ExpenseCashOrder")
        ExpenseCashOrder("ExpenseCashOrder"),

        @SerialName("AccreditivApplication")
        AccreditivApplication("AccreditivApplication"),

        @SerialName("MemorialOrder")
        MemorialOrder("MemorialOrder"),

        @SerialName("CorrectionalMemorialOrder")
        CorrectionalMemorialOrder("CorrectionalMemorialOrder"),

        @SerialName("CollectionOrder")
        CollectionOrder("CollectionOrder"),

        @SerialName("CommercialBankSettlementChecks")
        CommercialBankSettlementChecks("CommercialBankSettlementChecks"),

        @SerialName("PaymentOrderDBO")
        PaymentOrderDBO("PaymentOrderDBO"),

        @SerialName("ElectronicPaymentOrder")
        ElectronicPaymentOrder("ElectronicPaymentOrder"),

        @SerialName("InetbankPaymentOrder")
        InetbankPaymentOrder("InetbankPaymentOrder"),

        @SerialName("IncomingCashOrder")
        IncomingCashOrder("IncomingCashOrder"),

        @SerialName("PaymentToTreasury")
        PaymentToTreasury("PaymentToTreasury"),

        @SerialName("PaymentToBudget")
        PaymentToBudget("PaymentToBudget"),

        @SerialName("Sentinel")
        Sentinel("Sentinel"),
    }

    /**
     * Only three directions exist, and leaving dir null keeps the field at its default rather than
     * selecting one of them.
     */
    @Serializable
    enum class Dir(val value: String) {
        @SerialName("BetweenClientAccounts")
        BetweenClientAccounts("BetweenClientAccounts"),

        @SerialName("Outgoing")
        Outgoing("Outgoing"),

        @SerialName("Incoming")
        Incoming("Incoming"),
    }

    /**
     * Entries use three-letter codes as both serial name and value. The set is closed, so a
     * currency code outside these eleven cannot be expressed in this field.
     */
    @Serializable
    enum class Currency(val value: String) {
        @SerialName("UZS")
        UZS("UZS"),

        @SerialName("CNY")
        CNY("CNY"),

        @SerialName("JPY")
        JPY("JPY"),

        @SerialName("KZT")
        KZT("KZT"),

        @SerialName("RUB")
        RUB("RUB"),

        @SerialName("CHF")
        CHF("CHF"),

        @SerialName("AED")
        AED("AED"),

        @SerialName("TRL")
        TRL("TRL"),

        @SerialName("GBP")
        GBP("GBP"),

        @SerialName("USD")
        USD("USD"),

        @SerialName("EUR")
        EUR("EUR"),
    }
}
