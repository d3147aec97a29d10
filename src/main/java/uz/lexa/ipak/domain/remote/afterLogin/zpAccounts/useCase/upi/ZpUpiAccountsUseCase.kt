/*
 * Binds the generic flow use-case contract to UPI account parameters and the UPI accounts model.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ZpUpiAccountsUseCase : FlowUseCase<ZpUpiAccountsUseCaseParams, ZpUpiAccountsModel>
