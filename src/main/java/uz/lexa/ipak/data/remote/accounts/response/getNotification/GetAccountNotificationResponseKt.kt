/*
 * Maps the account notification reply to its domain model, so a null reply or null result still
 * yields a model.
 */
@file:JvmName("GetAccountNotificationResponseKt")

package uz.lexa.ipak.data.remote.accounts.response.getNotification

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.accounts.models.getNotification.GetAccountNotificationModel

fun GetAccountNotificationResponse?.toDomain(): GetAccountNotificationModel =
    GetAccountNotificationModel(this?.result.toDomain())
        .applyResponseProps(this)
