/*
 * Serializable request that pairs required grid parameters (key grid_parameters) with an optional
 * client id (key client_id) that defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class PayrollsDtoRequestGetCardEmployeeFilteredRequest(
  @SerialName(value = "grid_parameters")
  public val gridParameters: IYBBusinessCommonResponseModelsGridGridParameters,
  @SerialName(value = "client_id")
  public val clientId: Long? = null,
)
