/*
 * Deserializes a forms info response; when form_infos is absent, formInfos defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV2ResponsesFormsInfoResponse(
    @SerialName("form_infos")
    val formInfos: List<DtoCreditsFormsInfoDto>? = null
)
