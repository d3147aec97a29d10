package uz.lexa.ipak.data.remote.accounts.response.setNotification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.accounts.models.setNotification.SetAccountNotificationModel

@Serializable
data class SetAccountNotificationResponse(
    @SerializedName("result")
    val result: SetAccountNotificationResult? = null,
) : BaseResponse()

fun SetAccountNotificationResponse?.toDomain() =
    SetAccountNotificationModel(this?.result.toDomain()).applyResponseProps(this)
