/*
 * Describes one JSON object for kotlinx.serialization: each Kotlin property is bound to a
 * snake_case key through @SerialName, and the generated serializer converts between that JSON and
 * this immutable data class.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoPatternsPatternDto(
    @SerialName("acc_ct")
    val accCt: String? = null,
    @SerialName("acc_dt")
    val accDt: String? = null,
    @SerialName("amount")
    val amount: Long? = null,
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("dtype")
    val dtype: String? = null,
    @SerialName("inn_ct")
    val innCt: String? = null,
    @SerialName("inn_dt")
    val innDt: String? = null,
    @SerialName("mfo_ct")
    val mfoCt: String? = null,
    @SerialName("mfo_dt")
    val mfoDt: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("name_ct")
    val nameCt: String? = null,
    @SerialName("name_dt")
    val nameDt: String? = null,
    @SerialName("purp_code")
    val purpCode: String? = null,
    @SerialName("purpose")
    val purpose: String? = null,
    @SerialName("state")
    val state: Int? = null,
    @SerialName("user_id")
    val userId: Long? = null,
    @SerialName("checked")
    val checked: Boolean? = null,
    @SerialName("_id")
    val id: Int? = null,
    @SerialName("anor")
    val anor: Int? = null,
    @SerialName("dir")
    val dir: Int? = null,
    @SerialName("ddate")
    val ddate: String? = null,
    @SerialName("err")
    val err: String? = null,
    @SerialName("err_msg")
    val errMsg: String? = null,
    @SerialName("num")
    val num: String? = null,
    @SerialName("sign")
    val sign: String? = null,
    @SerialName("stime")
    val stime: String? = null,
    @SerialName("uniq")
    val uniq: String? = null
)
