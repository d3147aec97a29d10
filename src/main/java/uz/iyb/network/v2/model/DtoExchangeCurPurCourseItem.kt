/*
 * Holds an optional min and max pair; either bound decodes as null when its key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoExchangeCurPurCourseItem(
    val min: Long? = null,
    val max: Long? = null
)
