/*
 * Carries one optional integer read from a serialized set_notific_result field.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent field decodes as null through the default.
 */
@Serializable
public data class AccountsDtoResponseAccountsSetNotificAccResponse(
    @SerialName("set_notific_result")
    public val setNotificResult: Int? = null
)
