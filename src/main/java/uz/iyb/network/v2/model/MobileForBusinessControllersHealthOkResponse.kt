/*
 * Holds a kotlinx-serializable health-check reply; a missing result field decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
public data class MobileForBusinessControllersHealthOkResponse(
		val result: kotlin.String? = null,
)
