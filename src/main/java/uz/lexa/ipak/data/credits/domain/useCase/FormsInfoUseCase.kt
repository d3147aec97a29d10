/*
 * Contract for loading forms information as a flow of results, taking FormsInfoUseCaseParams.
 */
package uz.lexa.ipak.data.credits.domain.useCase

import uz.lexa.ipak.data.FlowUseCase
import uz.lexa.ipak.data.credits.domain.model.formsInfo.FormsInfoModel

interface FormsInfoUseCase : FlowUseCase<FormsInfoUseCaseParams, FormsInfoModel>
