/*
 * Contract for a flow use case turning PcAccountsUseCaseParams into a PcAccountsModel result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase

import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface PcAccountsUseCase :
    FlowUseCase<PcAccountsUseCaseParams, PcAccountsModel>
