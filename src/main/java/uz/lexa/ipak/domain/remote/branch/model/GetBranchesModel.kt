/*
 * Top-level branch response: region groups plus status fields inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.branch.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetBranchesModel(

    val result: List<GetBranchesResultModel>

) : BaseDataModel()
