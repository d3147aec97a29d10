/*
 * One serializable row whose JSON keys match the property names exactly; amount is a Long, pos and
 * dir are Int, and the rest are strings.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsDoc1CItem(
    val date: String? = null,
    val pos: Int? = null,
    val dir: Int? = null,
    val amount: Long? = null,
    val dtype: String? = null,
    val num: String? = null,
    val mfo: String? = null,
    val acc: String? = null,
    val inn: String? = null,
    val name: String? = null,
    val purpose: String? = null,
)
