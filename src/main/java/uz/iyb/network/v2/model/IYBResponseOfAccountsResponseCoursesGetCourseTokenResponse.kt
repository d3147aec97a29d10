/*
 * Defines a kotlinx-serialized response envelope around a course token result, with message,
 * status, error and trace fields that all default to null so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys map through SerialName, while traceId has none and is read from "traceId".
 */
@Serializable
data class IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse  (
    val result: AccountsDtoResponseCoursesGetCourseTokenResponse? = null,
    val message: String? = null,

    @SerialName("status_id")
        val statusId: IYBResponseOfAccountsResponseCoursesGetCourseTokenResponse.StatusId? = null,

    val status: String? = null,
    @SerialName("error_id")
        val errorId: Int? = null,

    @SerialName("error_code")
        val errorCode: String? = null,

    val traceId: String? = null,
    @SerialName("http_status")
        val httpStatus: Int? = null,
) {

    /**
     * Serialized names match the value strings, "Error" and "Success".
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success")
    }

}
