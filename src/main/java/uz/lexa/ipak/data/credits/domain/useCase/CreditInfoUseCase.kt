/*
 * Contract for loading a credit's details as a flow of results.
 */
package uz.lexa.ipak.data.credits.domain.useCase

import uz.lexa.ipak.credits.info.model.CreditInfoUiModel
import uz.lexa.ipak.data.FlowUseCase

interface CreditInfoUseCase : FlowUseCase<CreditInfoUseCaseParams, CreditInfoUiModel>
