/*
 * Holds one course item decoded by kotlinx.serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload may omit any key.
 */
@Serializable
data class DtoCourseCourseItem(
    val date: String? = null,
    val code: String? = null,
    val kod: String? = null,
    val scale: Int? = null,
    val name: String? = null,
    val course: String? = null,
    val change: String? = null,
)
