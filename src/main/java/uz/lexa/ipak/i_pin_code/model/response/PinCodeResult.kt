/*
 * Nullable sid and token from a pin-code response, each defaulting to null when absent.
 */
package uz.lexa.ipak.i_pin_code.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class PinCodeResult(
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("token")
    val token: String? = null
)
