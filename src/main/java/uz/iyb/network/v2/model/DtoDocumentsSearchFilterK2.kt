/*
 * Holds optional criteria for a document search, serialized with kotlinx.serialization; every
 * field defaults to null, so a filter sets only the criteria it needs.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case wire names come from SerialName, and the from and to dates use kotlinx-datetime's
 * ISO-8601 date serializer.
 */
@Serializable
data class DtoDocumentsSearchFilterK2(
    @SerialName("doc_num") val docNum: String? = null,
    val state: State? = null,
    val from: LocalDate? = null,
    val to: LocalDate? = null,
    @SerialName("contragent_bank") val contragentBank: String? = null,
    @SerialName("contragent_name") val contragentName: String? = null,
    @SerialName("contragent_account") val contragentAccount: String? = null,
    @SerialName("contragent_innorpinfl") val contragentInnorpinfl: String? = null,
    val account: String? = null,
    val amount: Double? = null,
    val purpose: String? = null,
) {
    /**
     * Entries are encoded by their constant name, not by value; here each value equals its name.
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
        InQueueSendToK1("InQueueSendToK1"),
    }
}
