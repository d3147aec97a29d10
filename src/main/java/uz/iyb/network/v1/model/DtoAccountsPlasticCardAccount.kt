/*
 * Five optional strings, each null when its key is absent; kodPc is read and written under the
 * serialized key kod_pc.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DtoAccountsPlasticCardAccount(
    @SerialName(value = "kod_pc")
    public val kodPc: String? = null,
    public val aid: String? = null,
    public val `val`: String? = null,
    public val branch: String? = null,
    public val account: String? = null,
)
