/*
 * Wraps the server's list of product results on top of the fields shared through BaseResponse.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

/**
 * The list stays null when the result key is missing.
 */
@Serializable
data class OnlineCreditProductsResponse(
    @SerializedName("result")
    val result: List<OnlineCreditProductsResult>? = null,
) : BaseResponse()
