/*
 * Wraps the result holder so it can be treated as a BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.k1.model.getDocuments

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetK1DocumentsModel(
    val result: GetK1DocumentsResultModel
) : BaseDataModel()
