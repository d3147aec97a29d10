/*
 * Models the confirm-issue reply, whose optional "result" field sits beside the BaseResponse
 * properties.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.issue

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

/**
 * A missing "result" key leaves result null.
 */
@Serializable
data class ConfirmIssueCorporateCardResponse(
    @SerializedName("result")
    val result: ConfirmIssueCorporateCardResult? = null
) : BaseResponse()
