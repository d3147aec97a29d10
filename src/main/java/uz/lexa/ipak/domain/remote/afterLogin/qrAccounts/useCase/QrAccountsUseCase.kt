/*
 * Declares the flow-based use case contract that takes a client id parameter and yields a
 * QrAccountsModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase

import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface QrAccountsUseCase :
    FlowUseCase<
            QrAccountsUseCaseParams,
            QrAccountsModel
            >
