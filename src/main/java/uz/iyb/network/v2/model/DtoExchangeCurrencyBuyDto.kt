/*
 * Holds fourteen values for serialization with kotlinx.serialization, each property bound to a
 * snake_case key. Every field is nullable and defaults to null, so keys absent from the input
 * decode as null without failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys come from SerialName, so renaming a property leaves the wire format unchanged, but editing
 * a key string changes it. maxCourse, summa and valSumm are Long, so fractional numbers fail to
 * decode.
 */
@Serializable
data class DtoExchangeCurrencyBuyDto(
    @SerialName("acc_cl_sum") val accClSum: String? = null,
    @SerialName("acc_cl_val") val accClVal: String? = null,
    @SerialName("acc_cl_val_sp") val accClValSp: String? = null,
    @SerialName("contract_date") val contractDate: String? = null,
    @SerialName("contract_no") val contractNo: String? = null,
    @SerialName("country") val country: String? = null,
    @SerialName("id_purpose") val idPurpose: String? = null,
    @SerialName("idn") val idn: String? = null,
    @SerialName("max_course") val maxCourse: Long? = null,
    @SerialName("purpose") val purpose: String? = null,
    @SerialName("purpose_dop") val purposeDop: String? = null,
    @SerialName("summa") val summa: Long? = null,
    @SerialName("val_name") val valName: String? = null,
    @SerialName("val_summ") val valSumm: Long? = null
)
