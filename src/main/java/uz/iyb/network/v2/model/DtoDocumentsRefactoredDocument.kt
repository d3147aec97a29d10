/*
 * Models one document record that is read from and written to JSON with kotlinx.serialization. It
 * holds paired mfo, acc, name and inn fields suffixed dt and ct, two dates, an amount, a currency
 * and several state fields. Every property is nullable and defaults to null, so a JSON object may
 * leave out any key and still decode, with that property left null. The nested Currency and
 * DocumentState enums limit the currency and document_state keys to the fixed strings they list,
 * while state and state_name stay free-form numbers and text.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys marked with SerialName use the snake_case names shown, including _id for id; every other
 * key is the property name itself, such as ddate or amount. The LocalDate and LocalDateTime fields
 * use the default kotlinx-datetime serializers, which read and write ISO-8601 text.
 */
@Serializable
data class DtoDocumentsRefactoredDocument(
    @SerialName("client_id")
    val clientId: Long? = null,
    val uniq: String? = null,
    val num: String? = null,
    val branch: String? = null,
    @SerialName("general_id")
    val generalId: Long? = null,
    val ddate: LocalDate? = null,
    val vdate: LocalDate? = null,
    val stime: String? = null,
    @SerialName("mfo_dt")
    val mfoDt: String? = null,
    @SerialName("mfo_dt_name")
    val mfoDtName: String? = null,
    @SerialName("acc_dt")
    val accDt: String? = null,
    @SerialName("name_dt")
    val nameDt: String? = null,
    @SerialName("inn_dt")
    val innDt: String? = null,
    @SerialName("mfo_ct")
    val mfoCt: String? = null,
    @SerialName("mfo_ct_name")
    val mfoCtName: String? = null,
    @SerialName("acc_ct")
    val accCt: String? = null,
    @SerialName("name_ct")
    val nameCt: String? = null,
    @SerialName("inn_ct")
    val innCt: String? = null,
    val purpose: String? = null,
    @SerialName("purp_code")
    val purpCode: String? = null,
    val amount: Double? = null,
    val dtype: String? = null,
    @SerialName("dtype_name")
    val dtypeName: String? = null,
    val state: Int? = null,
    @SerialName("state_name")
    val stateName: String? = null,
    val dir: Int? = null,
    val err: String? = null,
    @SerialName("err_msg")
    val errMsg: String? = null,
    val anor: Int? = null,
    val pdc: String? = null,
    @SerialName("parent_group_id")
    val parentGroupId: Int? = null,
    val datetime: LocalDateTime? = null,
    val currency: Currency? = null,
    @SerialName("_id")
    val id: Long? = null,
    val sign: String? = null,
    val checked: Boolean? = null,
    @SerialName("document_state")
    val documentState: DocumentState? = null,
    @SerialName("document_state_localized")
    val documentStateLocalized: String? = null,
) {
    // Each entry's SerialName, constant name and value are the same string, so JSON text, Kotlin
    // name and value always match. A currency string not listed here makes decoding fail unless
    // the Json instance is set to coerce unknown enum values.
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
        @SerialName("EUR") EUR("EUR"),
    }

    // The same mapping as Currency applies, so document_state must match a name here exactly, case
    // included: "AwaitSign" decodes to AwaitSign, but "awaitsign" does not.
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
        @SerialName("Received") Received("Received"),
    }
}
