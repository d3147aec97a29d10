package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Одно соглашение.
 *
 * Все поля nullable и по умолчанию `null`.
 */
@Serializable
data class DtoYeisvoAgreement(
    val docNo: String? = null,
    val docDate: String? = null,
    val agrmSubject: String? = null,
    val currCode1: String? = null,
    val currCode2: String? = null,
    val contractorForName: String? = null,
    val amount1: Double? = null,
    val serialNo: String? = null,
    val status: String? = null,
)
