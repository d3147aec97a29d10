package uz.lexa.ipak.data.remote.afterLogin.model.modules.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel

@Serializable
data class ModulesResponse(
    @SerializedName("result")
    val result: ModulesResult? = null
) : BaseResponse()

/**
 * A null receiver is accepted: result is passed on as null, and applyResponseProps still gets the
 * null response.
 */
fun ModulesResponse?.toDomain() =
    ModulesModel(result = this?.result.toDomain()).applyResponseProps(this)
