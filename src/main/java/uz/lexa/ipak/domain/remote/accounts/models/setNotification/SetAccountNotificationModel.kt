/*
 * Pairs the update outcome with the status fields inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.accounts.models.setNotification

import uz.lexa.ipak.domain.base.BaseDataModel

data class SetAccountNotificationModel(
    val result: SetAccountNotificationResultModel
) : BaseDataModel()
