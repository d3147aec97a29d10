/*
 * Declares a flow-based use case that updates an account's notification settings and yields the
 * resulting model.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.setNotification

import uz.lexa.ipak.domain.remote.accounts.models.setNotification.SetAccountNotificationModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface SetAccountNotificationUseCase :
    FlowUseCase<SetAccountNotificationUseCaseParams, SetAccountNotificationModel>
