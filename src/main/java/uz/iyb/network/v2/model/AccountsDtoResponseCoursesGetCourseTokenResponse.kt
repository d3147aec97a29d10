/*
 * Serializable response whose optional rates list decodes to null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseCoursesGetCourseTokenResponse(
    val rates: List<DtoCourseCourseItem>? = null
)
