/*
 * Contract for a flow use case taking AccountsUseCaseParams and producing AccountsModel results.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.useCase

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface AccountsUseCase: FlowUseCase<AccountsUseCaseParams, AccountsModel>
