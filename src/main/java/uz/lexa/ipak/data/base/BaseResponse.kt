/*
 * Abstract serializable base for responses; Gson maps the optional message, status and error code
 * fields from the keys shown.
 */
package uz.lexa.ipak.data.base

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseResponse (

    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("error_code") val errorCode: String? = null
)
