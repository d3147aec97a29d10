/*
 * Holds optional filter criteria for currency documents as a kotlinx.serialization model, with
 * camelCase properties mapped to snake_case JSON keys through SerialName. Three nested enums limit
 * the status and deal fields to fixed string sets.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so DtoCommonCurrencyDocFilter() is valid and
 * callers set only the criteria they need; whether unset nulls appear in the JSON depends on the
 * Json instance's encodeDefaults and explicitNulls settings.
 */
@Serializable
data class DtoCommonCurrencyDocFilter(

    @SerialName("start_date")
    val startDate: String? = null,

    @SerialName("end_date")
    val endDate: String? = null,

    @SerialName("account")
    val account: String? = null,

    @SerialName("state")
    val state: State? = null,

    @SerialName("document_state")
    val documentState: DocumentState? = null,

    @SerialName("deal")
    val deal: Deal? = null,

    @SerialName("number_of_rows")
    val numberOfRows: Int? = null,

    @SerialName("current_page")
    val currentPage: Int? = null
) {
    /**
     * Each constant's SerialName, name and value are the same string, so the JSON text and value
     * always agree; decoding a string not listed here fails.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName("Created") Created("Created"),
        @SerialName("Entered") Entered("Entered"),
        @SerialName("UnderBankConsideration") UnderBankConsideration("UnderBankConsideration"),
        @SerialName("Approved") Approved("Approved"),
        @SerialName("Rejected") Rejected("Rejected"),
        @SerialName("Deleted") Deleted("Deleted")
    }

    /**
     * DocumentState shares the names Created and Rejected with State but is a separate type.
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
     * Deal has only two sides, Buy and Sell.
     */
    @Serializable
    enum class Deal(val value: String) {
        @SerialName("Buy") Buy("Buy"),
        @SerialName("Sell") Sell("Sell")
    }
}
