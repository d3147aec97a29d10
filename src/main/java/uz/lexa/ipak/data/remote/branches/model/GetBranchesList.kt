/*
 * Wire model for one branch entry; each field defaults to null when absent from the JSON.
 */
package uz.lexa.ipak.data.remote.branches.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBranchesList(
    @SerialName("branch")
    val branch: String? = null,
    @SerialName("code")
    val code: String? = null
)
