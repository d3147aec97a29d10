/*
 * The request body carries the PIN, and both Gson and kotlinx serialization name the field pin.
 */
package uz.lexa.ipak.i_pin_code.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PinCodeRequest(
    @SerializedName("pin")
    val pin: String,
)
