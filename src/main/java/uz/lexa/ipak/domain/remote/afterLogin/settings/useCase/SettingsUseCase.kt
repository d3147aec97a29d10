/*
 * Contract for loading a SettingsModel as a flow, with no input (Unit).
 */
package uz.lexa.ipak.domain.remote.afterLogin.settings.useCase

import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface SettingsUseCase : FlowUseCase<Unit, SettingsModel>
