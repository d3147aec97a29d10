/*
 * Serializable record binding snake_case JSON keys through SerialName to camelCase properties.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only accClSum has no default, so decoding fails when acc_cl_sum is missing; every other field
 * becomes null.
 */
@Serializable
data class DtoExchangeCurrencySellDto(
    @SerialName("acc_cl_sum")
    val accClSum: String,

    @SerialName("acc_cl_val")
    val accClVal: String? = null,

    @SerialName("max_course")
    val maxCourse: Long? = null,

    val s901: String? = null,

    val summa: Long? = null,

    @SerialName("val_name")
    val valName: String? = null,

    @SerialName("val_summ")
    val valSumm: Long? = null,
)
