/*
 * Wraps the settings payload in a result field and inherits BaseDataModel's response state.
 */
package uz.lexa.ipak.domain.remote.afterLogin.settings.model

import uz.lexa.ipak.domain.base.BaseDataModel

data class SettingsModel (val result: SettingsResultModel): BaseDataModel()
