/*
 * Turns a possibly null notification result into a domain model whose two values pass through
 * orZero.
 */
@file:JvmName("GetAccountNotificationResultKt")

package uz.lexa.ipak.data.remote.accounts.response.getNotification

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.accounts.models.getNotification.GetAccountNotificationResultModel

/**
 * Also runs on a null receiver, and then both fields come from null.orZero().
 */
fun GetAccountNotificationResult?.toDomain(): GetAccountNotificationResultModel =
    GetAccountNotificationResultModel(
        notificationIn = this?.notificationIn.orZero(),
        notificationOut = this?.notificationOut.orZero()
    )
