/*
 * Maps snake_case serialized keys onto camelCase properties through @SerialName, giving a payload
 * of string and long fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only accClSum has no default, so decoding fails when its key is missing; every other field falls
 * back to null.
 */
@Serializable
data class DtoExchangeCurrencySellDto(
    @SerialName("acc_cl_sum")
    val accClSum: String,
    @SerialName("acc_cl_val")
    val accClVal: String? = null,
    @SerialName("max_course")
    val maxCourse: Long? = null,
    @SerialName("s901")
    val s901: String? = null,
    @SerialName("summa")
    val summa: Long? = null,
    @SerialName("val_name")
    val valName: String? = null,
    @SerialName("val_summ")
    val valSumm: Long? = null
)
