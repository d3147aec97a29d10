/*
 * Payroll employee-list response model, decoded with kotlinx.serialization, where @SerialName maps
 * the JSON snake_case keys onto Kotlin properties. Every property is nullable and defaults to
 * null, so a missing key decodes to null instead of failing. The two status fields decode into the
 * nested enums by exact string match; under default Json settings, a status string that is not
 * listed makes decoding throw.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoResponseGetEmployeesListResponse(

    @SerialName("back_id")
    val backId: String? = null,

    @SerialName("app_id")
    val appId: String? = null,

    @SerialName("app_status")
    val appStatus: AppStatus? = null,

    @SerialName("document_state")
    val documentState: DocumentState? = null,

    @SerialName("document_state_localized")
    val documentStateLocalized: String? = null,

    @SerialName("employee_list")
    val employeeList: GridGridResponseOfPayrollsResponseSalaryEmployee? = null

) {

    @Serializable
    enum class AppStatus(val value: String) {
        @SerialName("Created")
        Created("Created"),

        @SerialName("InProgress")
        InProgress("InProgress"),

        @SerialName("NCITransactionPending")
        NCITransactionPending("NCITransactionPending"),

        @SerialName("Cancelled")
        Cancelled("Cancelled"),

        @SerialName("Done")
        Done("Done"),

        @SerialName("PayrollProcess")
        PayrollProcess("PayrollProcess")
    }

    /**
     * Unknown is an ordinary constant matched only by the literal "Unknown"; it does not catch
     * unrecognized strings.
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
