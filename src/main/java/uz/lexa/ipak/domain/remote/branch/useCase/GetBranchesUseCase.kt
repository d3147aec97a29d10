/*
 * Branch-loading use case contract: Unit input, Flow of Result-wrapped GetBranchesModel output.
 */
package uz.lexa.ipak.domain.remote.branch.useCase

import kotlin.Unit

import uz.lexa.ipak.domain.remote.branch.model.GetBranchesModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface GetBranchesUseCase : FlowUseCase<Unit, GetBranchesModel>
