/*
 * Holds one payment record for JSON via kotlinx.serialization, keeping dates, times and codes as
 * raw strings and the sums as Double.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing, and the SerialName values fix the JSON keys even if a property is renamed.
 */
@Serializable
data class DtoYeisvoPaymentYeisvo(
    @SerialName("docDate")
    val docDate: String? = null,
    @SerialName("currCode")
    val currCode: String? = null,
    @SerialName("fundSourceType")
    val fundSourceType: String? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("goodsAmount1")
    val goodsAmount1: Double? = null,
    @SerialName("goodsAmount2")
    val goodsAmount2: Double? = null,
    @SerialName("serviceAmount1")
    val serviceAmount1: Double? = null,
    @SerialName("serviceAmount2")
    val serviceAmount2: Double? = null,
    @SerialName("userName")
    val userName: String? = null,
    @SerialName("docNo")
    val docNo: String? = null,
    @SerialName("insTime")
    val insTime: String? = null,
    @SerialName("serialNo")
    val serialNo: String? = null,
    @SerialName("status")
    val status: String? = null
)
