/*
 * Wraps the modules result with the status, message and error code inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.modules.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class ModulesModel(
    val result: ModulesResultModel
) : BaseDataModel()
