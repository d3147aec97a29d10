/*
 * Holds three optional strings, each null when its key is absent from serialized input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
public data class DtoAccountsPlasticCard(
    public val branch: String? = null,
    public val card: String? = null,
    public val acc: String? = null,
)
