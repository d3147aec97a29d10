/*
 * Models a serialized response holding card-work payroll results with status, error code and
 * message.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class PayrollsDtoObsoleteGetCardWorkHumoResponse(

    val result: List<DtoPayrollsCardWork>? = null,

    val status: PayrollsDtoObsoleteGetCardWorkHumoResponse.Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null

) {
    /**
     * Each entry's value string matches its name.
     */
    @Suppress("EnumEntryName")
    @Serializable
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
