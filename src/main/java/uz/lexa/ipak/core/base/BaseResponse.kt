/*
 * Holds the message, status and error code fields shared by server responses, readable by both
 * Gson and kotlinx.serialization, all defaulting to null.
 */
package uz.lexa.ipak.core.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseResponse(
    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("error_code")
    @SerialName("error_code")
    val errorCode: String? = null
)
