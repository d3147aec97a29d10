/*
 * Flow use case that checks access for a client, module and action.
 */
package uz.lexa.ipak.domain.remote.checkAccess.useCase

import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface CheckAccessUseCase : FlowUseCase<CheckAccessUseCaseParams, CheckAccessModel>
