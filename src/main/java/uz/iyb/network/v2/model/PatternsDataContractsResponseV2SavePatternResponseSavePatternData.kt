/*
 * Carries the numeric result of saving a pattern, decoded from the JSON field save_pattern_result.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the field is absent, it decodes as null.
 */
@Serializable
data class PatternsDataContractsResponseV2SavePatternResponseSavePatternData (

  @SerialName("save_pattern_result")
  val savePatternResult: Long? = null

)
