/*
 * Carries one fund record through kotlinx serialization; every field is nullable with a null
 * default, so a missing key decodes as null rather than failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as keys, so renaming a property changes the
 * expected JSON field name.
 */
@Serializable
data class DtoYeisvoFund(
  val docDate: String? = null,
  val conditionType : String? = null,
  val currCode: String? = null,
  val amount: Double? = null,
  val goodsAmount1: Double? = null,
  val goodsAmount2: Double? = null,
  val serviceAmount1: Double? = null,
  val serviceAmount2: Double? = null,
  val userName: String? = null,
  val docNo: String? = null,
  val serialNo: String? = null,
  val insTime: String? = null,
  val status: String? = null
)
