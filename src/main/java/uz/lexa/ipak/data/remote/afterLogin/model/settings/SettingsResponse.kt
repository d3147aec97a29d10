/*
 * Wraps the result section of a settings response, which defaults to null, alongside the shared
 * fields inherited from BaseResponse.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.settings

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class SettingsResponse(
    @SerializedName("result")
    val result: SettingsResult? = null
) : BaseResponse()
