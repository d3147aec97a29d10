/*
 * Binds the generic flow use-case contract to Humo account parameters and the Humo accounts model.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ZpHumoAccountsUseCase : FlowUseCase<ZpHumoAccountsUseCaseParams, ZpHumoAccountsModel>
