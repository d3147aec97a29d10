/*
 * Deactivation response body with no fields beyond those inherited from BaseResponse.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.deactivate

import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
class DeactivateCorporateCardResponse : BaseResponse()
