/*
 * Holds one transfer record for kotlinx.serialization, with every field a nullable string.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding accepts input that omits any key. Because each
 * SerialName is given explicitly, renaming a Kotlin property leaves its serialized key unchanged.
 */
@Serializable
data class DtoYeisvoTransfer(
    @SerialName("oldIdn") val oldIdn: String? = null,
    @SerialName("transferType") val transferType: String? = null,
    @SerialName("dstBankId") val dstBankId: String? = null,
    @SerialName("agrmNo") val agrmNo: String? = null,
    @SerialName("remark") val remark: String? = null,
    @SerialName("srcBankUsername") val srcBankUsername: String? = null,
    @SerialName("dstBankUsername") val dstBankUsername: String? = null,
    @SerialName("srcBankConfirmationFlag") val srcBankConfirmationFlag: String? = null,
    @SerialName("dstBankConfirmationFlag") val dstBankConfirmationFlag: String? = null,
    @SerialName("serialNo") val serialNo: String? = null,
    @SerialName("insTime") val insTime: String? = null,
    @SerialName("status") val status : String? = null,
)
