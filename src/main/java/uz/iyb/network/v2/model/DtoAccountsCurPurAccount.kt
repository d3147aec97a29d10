/*
 * Serializable account record; each nullable string field defaults to null when missing from the
 * input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsCurPurAccount(
	val aid: String? = null,
	val branch: String? = null,
	val account: String? = null,
	val `val`: String? = null,
)
