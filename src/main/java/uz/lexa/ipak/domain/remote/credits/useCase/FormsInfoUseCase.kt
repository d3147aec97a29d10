/*
 * Types the forms-info use case: FormsInfoUseCaseParams in, FormsInfoModel out, through
 * FlowUseCase.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface FormsInfoUseCase: FlowUseCase<FormsInfoUseCaseParams, FormsInfoModel>
