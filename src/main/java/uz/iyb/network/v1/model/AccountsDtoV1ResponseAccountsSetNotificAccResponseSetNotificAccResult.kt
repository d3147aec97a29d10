/*
 * Nested result object; set_notific_result decodes to null when the key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsSetNotificAccResponseSetNotificAccResult (

    @SerialName("set_notific_result")
    val setNotificResult: Int? = null

)
