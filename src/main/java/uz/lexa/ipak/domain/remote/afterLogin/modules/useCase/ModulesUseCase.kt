/*
 * Contract for loading a client's modules as a flow of Result-wrapped ModulesModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.modules.useCase

import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ModulesUseCase:FlowUseCase<ModulesUseCaseParams,ModulesModel>
