/*
 * Holds the deserialized branch list and region; each is null when absent.
 */
package uz.lexa.ipak.data.remote.branches.model

import kotlinx.serialization.Serializable

@Serializable
data class GetBranchesResult(
    val branches: List<GetBranchesList?>? = null,
    val region: String? = null,
)
