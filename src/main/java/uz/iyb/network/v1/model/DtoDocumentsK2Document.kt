/*
 * Describes one document record for JSON decoding and encoding with kotlinx.serialization, with
 * snake_case wire keys mapped to camelCase properties through @SerialName.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the input decodes to null
 * instead of failing. The date fields stay as raw strings and are not parsed here.
 */
@Serializable
data class DtoDocumentsK2Document(
    val did: Long? = null,
    val num: String? = null,
    val kdate: String? = null,
    val ddate: String? = null,
    val vdate: String? = null,

    @SerialName("mfo_dt")
    val mfoDt: String? = null,
    @SerialName("acc_dt")
    val accDt: String? = null,
    @SerialName("name_dt")
    val nameDt: String? = null,
    @SerialName("mfo_ct")
    val mfoCt: String? = null,
    @SerialName("acc_ct")
    val accCt: String? = null,
    @SerialName("name_ct")
    val nameCt: String? = null,

    val purpose: String? = null,
    val amount: Long? = null,
    @SerialName("first_amount")
    val firstAmount: Long? = null,

    val dtype: String? = null,
    val state: Int? = null,
    @SerialName("state_name")
    val stateName: String? = null
)
