/*
 * Holds a JSON forms-info response and maps it, even when the response itself is null, to a
 * FormsInfoModel with its items, message, status and error code.
 */
package uz.lexa.ipak.data.remote.credits.model.response.formsInfo

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.domain.base.toState
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel

@Serializable
data class FormsInfoResponse(
    @SerializedName("result")
    val result: List<FormsInfoResult?>? = null,
) : BaseResponse()

fun FormsInfoResponse?.toDomain(): FormsInfoModel {
    /**
     * A null response or a null list both give an empty result list.
     */
    val result = this?.result ?: emptyList()
    return FormsInfoModel(
        result = result.map { it.toDomain() }
    ).also {
        // Missing message or error code become empty strings; a null status still goes to toState.
        it.message = this?.message ?: ""
        it.status = this?.status.toState()
        it.errorCode = this?.errorCode ?: ""
    }
}
