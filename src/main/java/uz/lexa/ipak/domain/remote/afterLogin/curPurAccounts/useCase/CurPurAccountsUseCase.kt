/*
 * Contract for a flow-based use case that turns client-id parameters into a CurPurAccountsModel
 * result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase

import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CurPurAccountsUseCase : FlowUseCase<CurPurAccountsUseCaseParams, CurPurAccountsModel>
