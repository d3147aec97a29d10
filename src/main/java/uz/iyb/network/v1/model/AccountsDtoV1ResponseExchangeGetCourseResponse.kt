/*
 * Holds a decoded exchange-course response: course items, status, error code and message, all null
 * by default so absent JSON keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseExchangeGetCourseResponse(
    @SerialName("result")
    val result: List<DtoCourseCourseItem>? = null,
    @SerialName("status")
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    @SerialName("message")
    val message: String? = null
) {

    /**
     * Each constant's SerialName and value hold the same text, so the JSON form and the value
     * agree.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success")
    }
}
