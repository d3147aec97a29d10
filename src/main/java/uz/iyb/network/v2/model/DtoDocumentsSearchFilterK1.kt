/*
 * Holds the criteria for a document search as a serializable value, each field defaulting to null
 * so a caller sets only the ones it needs. SerialName maps fields to snake_case keys, and the
 * nested State enum fixes the allowed status strings.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsSearchFilterK1(

    @SerialName("doc_num")
    val docNum: String? = null,

    val state: State? = null,

    val from: LocalDate? = null,

    val to: LocalDate? = null,

    @SerialName("contragent_bank")
    val contragentBank: String? = null,

    @SerialName("contragent_name")
    val contragentName: String? = null,

    @SerialName("contragent_account")
    val contragentAccount: String? = null,

    @SerialName("contragent_innorpinfl")
    val contragentInnorpinfl: String? = null,

    val account: String? = null,

    val amount: Double? = null,

    val purpose: String? = null
) {
    /**
     * Each constant's SerialName and value hold the same string, so renaming a Kotlin constant
     * leaves its wire form unchanged.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName("Undefined")
        Undefined("Undefined"),

        @SerialName("Approved")
        Approved("Approved"),

        @SerialName("FullReject")
        FullReject("FullReject"),

        @SerialName("Accepted")
        Accepted("Accepted"),

        @SerialName("PartialAccept")
        PartialAccept("PartialAccept"),

        @SerialName("Withdrawn")
        Withdrawn("Withdrawn"),

        @SerialName("Deleted")
        Deleted("Deleted"),

        @SerialName("WithdrawnByClient")
        WithdrawnByClient("WithdrawnByClient"),

        @SerialName("InQueueSendToK1")
        InQueueSendToK1("InQueueSendToK1");
    }
}
