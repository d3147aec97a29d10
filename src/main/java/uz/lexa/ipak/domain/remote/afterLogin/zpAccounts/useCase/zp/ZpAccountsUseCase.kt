/*
 * Declares the flow contract that loads salary accounts for a client ID.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ZpAccountsUseCase : FlowUseCase<ZpAccountsUseCaseParams, ZpAccountsModel>
