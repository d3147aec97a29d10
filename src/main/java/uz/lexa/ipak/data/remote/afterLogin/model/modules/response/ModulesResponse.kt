package uz.lexa.ipak.data.remote.afterLogin.model.modules.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

/**
 * A missing result key deserializes as null instead of failing.
 */
@Serializable
data class ModulesResponse(
    @SerializedName("result")
    val result: ModulesResult? = null
) : BaseResponse()
