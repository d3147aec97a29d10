package uz.lexa.ipak.i_pin_code.model.response

import com.google.gson.annotations.SerializedName
import uz.lexa.ipak.core.base.BaseResponse

/**
 * The base response properties plus the session's sid and token in result.
 */
class PinCodeResponse(
    @SerializedName("result")
    val result: PinCodeResult? = null
) : BaseResponse()
