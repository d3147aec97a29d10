/*
 * Serializable branch record whose three string fields are all optional and become null when
 * absent from the input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsDtoResponseBranchDictionaryDto(
  public val code: String? = null,
  public val name: String? = null,
  public val address: String? = null,
)
