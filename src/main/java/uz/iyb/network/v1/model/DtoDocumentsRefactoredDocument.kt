/*
 * Maps one JSON document record onto a Kotlin value through kotlinx.serialization, with snake_case
 * keys renamed to camelCase properties by SerialName. Every property is nullable and defaults to
 * null, so a key missing from the payload decodes to null and does not fail. The dates are read by
 * the kotlinx-datetime serializers as ISO-8601 strings, for example "2024-03-01" for ddate and
 * "2024-03-01T10:15:30" for datetime. The nested enums limit currency and document_state to fixed
 * sets of strings.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being a data class, equality and copy cover all the constructor properties. The `_id` key lands
 * in `id`, and `state` (an Int) and `documentState` (an enum) are separate fields that nothing
 * here keeps in step.
 */
@Serializable
data class DtoDocumentsRefactoredDocument(
    @SerialName("client_id") val clientId: Long? = null,
    val uniq: String? = null,
    val num: String? = null,
    val branch: String? = null,
    @SerialName("general_id") val generalId: Long? = null,
    val ddate: LocalDate? = null,
    val vdate: LocalDate? = null,
    val stime: String? = null,
    @SerialName("mfo_dt") val mfoDt: String? = null,
    @SerialName("mfo_dt_name") val mfoDtName: String? = null,
    @SerialName("acc_dt") val accDt: String? = null,
    @SerialName("name_dt") val nameDt: String? = null,
    @SerialName("inn_dt") val innDt: String? = null,
    @SerialName("mfo_ct") val mfoCt: String? = null,
    @SerialName("mfo_ct_name") val mfoCtName: String? = null,
    @SerialName("acc_ct") val accCt: String? = null,
    @SerialName("name_ct") val nameCt: String? = null,
    @SerialName("inn_ct") val innCt: String? = null,
    val purpose: String? = null,
    @SerialName("purp_code") val purpCode: String? = null,
    val amount: Double? = null,
    val dtype: String? = null,
    @SerialName("dtype_name") val dtypeName: String? = null,
    val state: Int? = null,
    @SerialName("state_name") val stateName: String? = null,
    val dir: Int? = null,
    val err: String? = null,
    @SerialName("err_msg") val errMsg: String? = null,
    val anor: Int? = null,
    val pdc: String? = null,
    @SerialName("parent_group_id") val parentGroupId: Int? = null,
    val datetime: LocalDateTime? = null,
    val currency: Currency? = null,
    @SerialName("_id") val id: Long? = null,
    val sign: String? = null,
    val checked: Boolean? = null,
    @SerialName("document_state") val documentState: DocumentState? = null,
    @SerialName("document_state_localized") val documentStateLocalized: String? = null
) {

    // Each SerialName equals the constant's `value`, so the JSON text, the constant name and
    // `value` are the same string. With the default Json configuration, a currency code outside
    // these eleven makes decoding throw rather than give null.
    @Serializable
    enum class Currency(val value: String) {
        @SerialName(value = "UZS") UZS("UZS"),
        @SerialName(value = "CNY") CNY("CNY"),
        @SerialName(value = "JPY") JPY("JPY"),
        @SerialName(value = "KZT") KZT("KZT"),
        @SerialName(value = "RUB") RUB("RUB"),
        @SerialName(value = "CHF") CHF("CHF"),
        @SerialName(value = "AED") AED("AED"),
        @SerialName(value = "TRL") TRL("TRL"),
        @SerialName(value = "GBP") GBP("GBP"),
        @SerialName(value = "USD") USD("USD"),
        @SerialName(value = "EUR") EUR("EUR")
    }

    // Matching is exact and case-sensitive: "Paid" decodes, but "paid" fails under the default
    // Json configuration.
    @Serializable
    enum class DocumentState(val value: String) {
        /**
         * Unknown is an ordinary constant. It is produced only when the payload literally says
         * "Unknown", not as a fallback for unrecognised states.
         */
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
        @SerialName(value = "Received") Received("Received")
    }
}
