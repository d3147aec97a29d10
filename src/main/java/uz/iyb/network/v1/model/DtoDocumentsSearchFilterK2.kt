/*
 * Holds the optional criteria of a document search request and maps them to the JSON keys that
 * kotlinx.serialization writes. Every field is nullable and defaults to null, so a caller sets
 * only the criteria it needs.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin properties become snake_case keys via SerialName, and the two dates are written as ISO
 * 8601 year-month-day strings.
 */
@Serializable
data class DtoDocumentsSearchFilterK2(
    @SerialName("doc_num") val docNum: String? = null,
    val state: State? = null,
    @Serializable(with = LocalDateSerializer::class) val from: LocalDate? = null,
    @Serializable(with = LocalDateSerializer::class) val to: LocalDate? = null,
    @SerialName("contragent_bank") val contragentBank: String? = null,
    @SerialName("contragent_name") val contragentName: String? = null,
    @SerialName("contragent_account") val contragentAccount: String? = null,
    @SerialName("contragent_innorpinfl") val contragentInnorpinfl: String? = null,
    val account: String? = null,
    val amount: Double? = null,
    val purpose: String? = null
) {
    /**
     * Without SerialName on the constants, the JSON form is the constant's name. Each value string
     * equals that name, so either gives the same text.
     */
    @Serializable
    enum class State(val value: String) {
        Undefined("Undefined"),
        Approved("Approved"),
        FullReject("FullReject"),
        Accepted("Accepted"),
        PartialAccept("PartialAccept"),
        Withdrawn("Withdrawn"),
        Deleted("Deleted"),
        WithdrawnByClient("WithdrawnByClient"),
        InQueueSendToK1("InQueueSendToK1");
    }
}
