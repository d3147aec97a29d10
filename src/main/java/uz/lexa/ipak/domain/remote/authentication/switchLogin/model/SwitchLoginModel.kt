/*
 * Wraps a single SwitchLoginResultModel so it can be passed as a BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.authentication.switchLogin.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class SwitchLoginModel(
    val result: SwitchLoginResultModel
) : BaseDataModel()
