package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsDocument(
    @SerialName("_id")
    val id: Long? = null,
    @SerialName("client_id")
    val clientId: Long? = null,
    val num: String? = null,
    val ddate: String? = null,
    @SerialName("mfo_dt")
    val mfoDt: String? = null,
    @SerialName("acc_dt")
    val accDt: String? = null,
    @SerialName("name_dt")
    val nameDt: String? = null,
    @SerialName("inn_dt")
    val innDt: String? = null,
    @SerialName("mfo_ct")
    val mfoCt: String? = null,
    @SerialName("acc_ct")
    val accCt: String? = null,
    @SerialName("name_ct")
    val nameCt: String? = null,
    @SerialName("inn_ct")
    val innCt: String? = null,
    val purpose: String? = null,
    val stime: String? = null,
    @SerialName("purp_code")
    val purpCode: String? = null,
    val uniq: String? = null,
    val amount: Long? = null,
    val dtype: String? = null,
    val sign: String? = null,
    val anor: Int? = null,
    val state: Int? = null,
    val dir: Int? = null,
    val err: String? = null,
    @SerialName("err_msg")
    val errMsg: String? = null,
    val branch: String? = null,
    val checked: Boolean? = null,
    @SerialName("general_id")
    val generalId: String? = null,
)
