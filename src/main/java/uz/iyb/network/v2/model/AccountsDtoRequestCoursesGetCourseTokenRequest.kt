/*
 * Request body carrying one date string under the key date; nothing here checks its format.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoRequestCoursesGetCourseTokenRequest(
    val date: String
)
