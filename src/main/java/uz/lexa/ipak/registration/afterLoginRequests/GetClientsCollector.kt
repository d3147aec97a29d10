/*
 * Handles the clients result after login. A failure is reported through the view model and ends
 * processing. A success picks the current client, fills a blank default branch and code from the
 * first client, and saves both the chosen client and the whole list. It then sets session and user
 * ids on the antifraud service and starts the per-client requests.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import kotlinx.coroutines.flow.FlowCollector
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel

internal class GetClientsCollector(
    private val viewModel: AfterLoginRequestsViewModel
) : FlowCollector<Result<ClientModel>> {
    override suspend fun emit(value: Result<ClientModel>) {
        val errorMessage = value.exceptionOrNull()
        if(errorMessage != null){
            viewModel.sendRequestErrorEvent(errorMessage, "clients")
            viewModel.setError(errorMessage)
        }
        // Returning here stops getOrThrow from rethrowing a failed result.
        if (value.isSuccess.not()) return
        val clients = value.getOrThrow()
        // Prefers the client matching both defaults, else the first client, else null when the
        // list is empty.
        val model = clients.result.firstOrNull {
            it.code == viewModel.defaultCode && it.branch == viewModel.defaultBranch
        } ?: clients.result.firstOrNull()
        if(viewModel.defaultBranch.isBlank()) viewModel.paramsRepository.setParam("default_branch", clients.result.firstOrNull()?.branch.orEmpty())
        if(viewModel.defaultCode.isBlank()) viewModel.paramsRepository.setParam("default_code", clients.result.firstOrNull()?.code.orEmpty())
        viewModel.localDataSource.setParam("key_current_client", model)
        viewModel.clientInfoRepository.saveClients(clients)

        // The device id and the current millis, joined by a pipe.
        val sessionIdForWafS = "${viewModel.deviceIdProvider.get()}|${System.currentTimeMillis()}"
        viewModel.antifraudService.setSessionId(sessionIdForWafS)
        viewModel.antifraudService.setUserId(model?.id.orZero().toString())

        // The per-client requests run for every client, as the legacy login stores them all; with
        // no client they go out once for client 0.
        viewModel.doAsyncActions(clientIds = clients.result.map { it.id }.ifEmpty { listOf(model?.id.orZero()) })
    }
}
