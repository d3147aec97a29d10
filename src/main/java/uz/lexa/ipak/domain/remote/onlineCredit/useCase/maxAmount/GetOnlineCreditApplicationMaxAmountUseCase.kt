/*
 * Declares a flow-based use case that returns the maximum amount for an online credit application,
 * given a client id, product id and sid.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount

import uz.lexa.ipak.domain.remote.onlineCredit.model.maxAmount.OnlineCreditApplicationMaxAmountModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetOnlineCreditApplicationMaxAmountUseCase :
    FlowUseCase<GetOnlineCreditApplicationMaxAmountUseCaseParams, OnlineCreditApplicationMaxAmountModel>
