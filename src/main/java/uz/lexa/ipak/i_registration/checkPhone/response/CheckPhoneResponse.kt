/*
 * Holds the phone-check reply's integer result, read from the JSON key "result", on top of what
 * BaseResponse carries.
 */
package uz.lexa.ipak.i_registration.checkPhone.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class CheckPhoneResponse(
    @SerializedName("result")
    val result: Int
): BaseResponse()
