/*
 * Wire response for the branch list, extending BaseResponse; both the list and its elements may be
 * null.
 */
package uz.lexa.ipak.data.remote.branches.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class GetBranchesResponse(
    @SerialName("result")
    val result: List<GetBranchesResult?>? = null
) : BaseResponse()
