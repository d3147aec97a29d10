/*
 * Request body that serializes as a single "pin" field under both Gson and kotlinx.serialization.
 */
package uz.lexa.ipak.i_pin_code.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PinCodeRequestParams(
    @SerializedName("pin")
    val pin: String
)
