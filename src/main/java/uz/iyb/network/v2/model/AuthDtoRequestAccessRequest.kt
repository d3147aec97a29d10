/*
 * Serializable request body holding three optional ids sent under snake_case keys; each defaults
 * to null, so a caller can set any subset of them.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AuthDtoRequestAccessRequest(
    @SerialName("client_id")
    public val clientId: Long?=null,
    @SerialName("module_id")
    public val moduleId: Long?=null,
    @SerialName("action_id")
    public val actionId: Long?=null
)
