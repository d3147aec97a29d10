/*
 * Describes a payment pattern record that kotlinx.serialization reads from and writes to JSON.
 * Every property is nullable and defaults to null, so a key absent from the input decodes to null
 * rather than failing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DtoPatternsPatternDto(
    @SerialName(value = "acc_ct") val accCt: String? = null,
    @SerialName(value = "acc_dt") val accDt: String? = null,
    val amount: Long? = null,
    @SerialName(value = "client_id") val clientId: Long? = null,
    val dtype: String? = null,
    @SerialName(value = "inn_ct") val innCt: String? = null,
    @SerialName(value = "inn_dt") val innDt: String? = null,
    @SerialName(value = "mfo_ct") val mfoCt: String? = null,
    @SerialName(value = "mfo_dt") val mfoDt: String? = null,
    val name: String? = null,
    @SerialName(value = "name_ct") val nameCt: String? = null,
    @SerialName(value = "name_dt") val nameDt: String? = null,
    @SerialName(value = "purp_code") val purpCode: String? = null,
    val purpose: String? = null,
    val state: Int? = null,
    @SerialName(value = "user_id") val userId: Long? = null,
    val checked: Boolean? = null,
    @SerialName(value = "_id") val id: Int? = null,
    val anor: Int? = null,
    val dir: Int? = null,
    val ddate: String? = null,
    val err: String? = null,
    @SerialName(value = "err_msg") val errMsg: String? = null,
    val num: String? = null,
    val sign: String? = null,
    val stime: String? = null,
    val uniq: String? = null,
)
