/*
 * Models one payroll document exchanged as JSON through kotlinx.serialization, with optional
 * fields and four nested enums for card, payroll type and two separate statuses. Every field
 * defaults to null, so keys missing from the payload decode without error.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state, payrollType and documentState enums each have a matching Name or Localized text
 * field, decoded separately; nothing here checks that the two agree.
 */
@Serializable
data class DtoPayrollsPayrollDocumentDto (
    val id: Double? = null,

    @SerialName("employee_count")
    val employeeCount: Int? = null,

    @SerialName("payroll_type")
    val payrollType: PayrollType? = null,

    @SerialName("payroll_type_name")
    val payrollTypeName: String? = null,

    val state: State? = null,

    @SerialName("state_name")
    val stateName: String? = null,

    @SerialName("payroll_date")
    val payrollDate: LocalDateTime? = null,

    @SerialName("document_number")
    val documentNumber: String? = null,

    val amount: Double? = null,

    @SerialName("card_type")
    val cardType: CardType? = null,

    @SerialName("purpose_text")
    val purposeText: String? = null,

    @SerialName("main_acc")
    val mainAcc: String? = null,

    @SerialName("document_state")
    val documentState: DocumentState? = null,

    @SerialName("document_state_localized")
    val documentStateLocalized: String? = null
) {
    /**
     * Entries have no SerialName, so JSON uses the entry name itself; the value property repeats
     * that name, but the serializer never reads it.
     */
    @Serializable
    enum class CardType(val value: String) {
        Default("Default"),
        UZCARD("UZCARD"),
        HUMO("HUMO"),
        UZCARDMIR("UZCARDMIR"),
        VISA("VISA");
    }

    /**
     * With default Json settings, a string not listed here, even one differing only in case, makes
     * decoding of the whole document fail instead of giving null.
     */
    @Serializable
    enum class DocumentState(val value: String) {
        Unknown("Unknown"),
        Created("Created"),
        Accepted("Accepted"),
        Sent("Sent"),
        AwaitSign("AwaitSign"),
        InProcess("InProcess"),
        Success("Success"),
        PartiallyPaid("PartiallyPaid"),
        Paid("Paid"),
        Rejected("Rejected"),
        Returned("Returned"),
        Revoked("Revoked"),
        RejectedByPay("RejectedByPay"),
        AcceptedByPay("AcceptedByPay"),
        BookedK1("BookedK1"),
        BookedK2("BookedK2"),
        Expired("Expired"),
        Received("Received");
    }

    /**
     * Unknown is an ordinary entry, matched only when the payload sends that exact text; it does
     * not catch unrecognised values.
     */
    @Serializable
    enum class PayrollType(val value: String) {
        Unknown("Unknown"),
        Advance("Advance"),
        Salary("Salary"),
        SickLeave("SickLeave"),
        VacationPay("VacationPay"),
        TravelExpenses("TravelExpenses"),
        Bonus("Bonus"),
        FinalSettlement("FinalSettlement");
    }

    @Serializable
    enum class State(val value: String) {
        Uploaded("Uploaded"),
        Signed("Signed"),
        SignatureVerified("SignatureVerified"),
        ProcessingByBank("ProcessingByBank"),
        ProcessedByBank("ProcessedByBank"),
        Rejected("Rejected"),
        InvalidSignature("InvalidSignature"),
        DeletedByBank("DeletedByBank"),
        DeletedByUser("DeletedByUser"),
        LocalStored("LocalStored");
    }
}
