/*
 * Contract for a flow use case that takes no input and yields a ClientModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.client.useCase

import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel
import uz.lexa.ipak.domain.useCaseContract.FlowUseCase

interface ClientsUseCase : FlowUseCase<Unit, ClientModel>
