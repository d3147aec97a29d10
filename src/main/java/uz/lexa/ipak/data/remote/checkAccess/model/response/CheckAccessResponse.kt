/*
 * Access-check response body: result stays null when the "result" key is missing, and BaseResponse
 * is its parent.
 */
package uz.lexa.ipak.data.remote.checkAccess.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class CheckAccessResponse(
    @SerializedName("result")
    val result: CheckAccessResult? = null,
) : BaseResponse()
