/*
 * Binds the flow use-case contract to status params and the application status model, so callers
 * depend only on this interface.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.status

import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetOnlineCreditStatusUseCase :
    FlowUseCase<GetOnlineCreditStatusUseCaseParams, OnlineCreditApplicationStatusModel>
