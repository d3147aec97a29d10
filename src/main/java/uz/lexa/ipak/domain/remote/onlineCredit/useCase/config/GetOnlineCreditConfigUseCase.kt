/*
 * Contract for loading the online credit configuration through the flow-based use case interface.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.config

import uz.lexa.ipak.domain.remote.onlineCredit.model.config.OnlineCreditConfigModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetOnlineCreditConfigUseCase: FlowUseCase<GetOnlineCreditConfigUseCaseParams, OnlineCreditConfigModel>
