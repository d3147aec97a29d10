/*
 * Wraps the read result with the status, message and error code inherited from BaseDataModel.
 */
package uz.lexa.ipak.domain.remote.accounts.models.getNotification

import uz.lexa.ipak.domain.base.BaseDataModel

data class GetAccountNotificationModel(
    val result: GetAccountNotificationResultModel
) : BaseDataModel()
