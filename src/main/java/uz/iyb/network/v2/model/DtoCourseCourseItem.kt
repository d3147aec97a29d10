/*
 * A serializable data holder whose text and integer fields are all optional.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode to null instead of
 * failing.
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
