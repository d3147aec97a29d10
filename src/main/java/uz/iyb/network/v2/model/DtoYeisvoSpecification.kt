/*
 * Carries one specification record through kotlinx.serialization.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null instead of
 * failing.
 */
@Serializable
data class DtoYeisvoSpecification(
    val status: String? = null,
    val docNo: String? = null,
    val imExFlag: String? = null,
    val serialNo: String? = null,
    val insTime: String? = null,
    val docDate: String? = null,
    val amount: Double? = null,
    val currCode: String? = null,
    val docType: String? = null,
)
