package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/** YEISVO to'lov ma'lumotlari. */
@Serializable
data class DtoYeisvoPaymentReference(
    val docNo: String? = null,
    val docDate: String? = null,
    val reasonType: String? = null,
    val fundSerialNo: String? = null,
    val amount: Double? = null,
    val currCode: String? = null,
    val userName: String? = null,
    val insTime: String? = null,
    val status: String? = null
)
