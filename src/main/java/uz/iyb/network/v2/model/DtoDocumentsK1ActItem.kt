/*
 * Bundles a DtoDocumentsK1Act with a DtoDocumentsSign into one serializable item.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class DtoDocumentsK1ActItem(
  public val item: DtoDocumentsK1Act,
  public val sign: DtoDocumentsSign
)
