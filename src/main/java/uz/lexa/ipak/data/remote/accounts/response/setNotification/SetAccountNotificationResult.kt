/*
 * Holds the integer "set_notific_result" field and converts it into the domain result model.
 */
package uz.lexa.ipak.data.remote.accounts.response.setNotification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.accounts.models.setNotification.SetAccountNotificationResultModel

@Serializable
data class SetAccountNotificationResult(
    @SerializedName("set_notific_result")
    val notificationResult: Int? = null,
)

/**
 * Both a null receiver and a missing field reach orZero as null, so the model gets whatever orZero
 * yields for null.
 */
fun SetAccountNotificationResult?.toDomain() =
    SetAccountNotificationResultModel(this?.notificationResult.orZero())
