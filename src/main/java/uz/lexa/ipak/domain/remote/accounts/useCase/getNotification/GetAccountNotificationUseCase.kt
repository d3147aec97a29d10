/*
 * Contract for reading account notification settings as a flow of Result, keyed by client ID and
 * account.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.getNotification

import uz.lexa.ipak.domain.remote.accounts.models.getNotification.GetAccountNotificationModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetAccountNotificationUseCase : FlowUseCase<GetAccountNotificationUseCaseParams, GetAccountNotificationModel>
