/*
 * Holds a payroll template summary decoded from JSON by kotlinx.serialization; every field is
 * nullable and defaults to null, so missing keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoResponsePayrollTemplateShortResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("created_date")
    val createdDate: LocalDateTime? = null,
    @SerialName("state")
    val state: State? = null,
    @SerialName("name")
    val name: String? = null,
) {

    /**
     * Each constant's SerialName equals its value string, so the JSON text and value agree.
     */
    @Serializable
    enum class State(val value: String) {
        @SerialName("Active")
        Active("Active"),
        @SerialName("Inactive")
        Inactive("Inactive"),
        @SerialName("Deleted")
        Deleted("Deleted"),
    }

}
