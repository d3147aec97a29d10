/*
 * Serializable request body pairing a date string with a sid string.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1RequestsCourseGetCourseSidRequest(
    val date: String,
    val sid: String,
)
