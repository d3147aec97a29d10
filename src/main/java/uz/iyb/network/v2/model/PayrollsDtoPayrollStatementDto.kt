/*
 * Describes one payroll statement exchanged as JSON through kotlinx.serialization, together with
 * its employee list and three fixed code sets for status, payroll type and document state. When
 * decoding, each snake_case key maps to a property and each code string maps to an entry of the
 * matching nested enum.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes as null
 * instead of failing. Dates stay unparsed strings. Each label field, such as statusName, travels
 * beside its enum and is not derived from it here.
 */
@Serializable
data class PayrollsDtoPayrollStatementDto(
    @SerialName("unique_number") val uniqueNumber: String? = null,
    @SerialName("client_id") val clientId: Long? = null,
    @SerialName("acc") val acc: String? = null,
    @SerialName("branch") val branch: String? = null,
    @SerialName("status") val status: Status? = null,
    @SerialName("status_name") val statusName: String? = null,
    @SerialName("document_number") val documentNumber: String? = null,
    @SerialName("type") val type: Type? = null,
    @SerialName("type_name") val typeName: String? = null,
    @SerialName("amount") val amount: Double? = null,
    @SerialName("begin_date") val beginDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("payroll_date") val payrollDate: String? = null,
    @SerialName("employee_count") val employeeCount: Int? = null,
    @SerialName("employees") val employees: List<PayrollsDtoPayrollEmployeeDto>? = null,
    @SerialName("error") val error: String? = null,
    @SerialName("document_state") val documentState: DocumentState? = null,
    @SerialName("document_state_localized") val documentStateLocalized: String? = null
) {
    /**
     * For each entry, both the SerialName and value repeat the entry's own name, so value gives
     * the wire string without the serializer. Under default Json settings, a string outside this
     * list fails decoding. Unlike the other two enums, this one has no Unknown entry.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Uploaded") Uploaded("Uploaded"),
        @SerialName(value = "Signed") Signed("Signed"),
        @SerialName(value = "SignatureVerified") SignatureVerified("SignatureVerified"),
        @SerialName(value = "ProcessingByBank") ProcessingByBank("ProcessingByBank"),
        @SerialName(value = "ProcessedByBank") ProcessedByBank("ProcessedByBank"),
        @SerialName(value = "LocalStored") LocalStored("LocalStored")
    }

    @Serializable
    enum class Type(val value: String) {
        /**
         * Unknown is an ordinary entry, matched only when the payload sends the literal string
         * Unknown; it is not a fallback for unrecognised codes.
         */
        @SerialName(value = "Unknown") Unknown("Unknown"),
        @SerialName(value = "Advance") Advance("Advance"),
        @SerialName(value = "Salary") Salary("Salary"),
        @SerialName(value = "SickLeave") SickLeave("SickLeave"),
        @SerialName(value = "VacationPay") VacationPay("VacationPay"),
        @SerialName(value = "TravelExpenses") TravelExpenses("TravelExpenses"),
        @SerialName(value = "Bonus") Bonus("Bonus"),
        @SerialName(value = "FinalSettlement") FinalSettlement("FinalSettlement")
    }

    /**
     * Uses the same wire mapping as Status. The entries form a flat list, and nothing here orders
     * them or defines transitions between states.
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
        /**
         * BookedK1 and BookedK2 are separate codes, and each must match the payload spelling
         * exactly, including case.
         */
        @SerialName(value = "BookedK1") BookedK1("BookedK1"),
        @SerialName(value = "BookedK2") BookedK2("BookedK2"),
        @SerialName(value = "Expired") Expired("Expired"),
        @SerialName(value = "Received") Received("Received")
    }
}
