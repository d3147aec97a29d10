/*
 * Holds a kotlinx-serializable record whose seven nullable fields default to null when missing
 * from input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsSaldo(
    val acc: String? = null,
    val branch: String? = null,
    val date: String? = null,
    val sin: Long? = null,
    val sout: Long? = null,
    val dt: Long? = null,
    val ct: Long? = null
)
