/*
 * Keeps the account list for the currently stored client. On creation it watches the stored client
 * entry, records its id and reloads accounts each time that entry emits. Each load cancels the one
 * before it, runs the accounts use case for the current id, and maps the results into UI models in
 * a state flow that the screen observes. Loading and error state go through the base view model.
 */
package uz.lexa.ipak.newProjects.accounts.accountsList

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.accounts.convertor.toUiModel
import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel

class AccountsListViewModel @Inject constructor(
    private val accountsUseCase: AccountsUseCase,
    private val localDataSource: LocalDataSource
) : BaseViewModel() {

    private val _accounts = MutableStateFlow<List<AccountsUiModel>>(emptyList())
    val accounts: StateFlow<List<AccountsUiModel>> = _accounts

    /**
     * Null until the stored client first arrives, or when the stored entry has no client. Loads
     * read its current value, so the id has to be set before loadAccounts runs, as loadClientId
     * does.
     */
    private val _clientId = MutableStateFlow<Long?>(null)
    val clientId: StateFlow<Long?> = _clientId

    private var loadJob: Job? = null

    init {
        loadClientId()
    }

    fun loadAccounts() {
        // The function is public, so callers can trigger it too. Cancelling here means a slower
        // earlier request can no longer overwrite the list with an older result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            setLoading(true)

            accountsUseCase(
                AccountsUseCaseParams(
                    clientId = clientId.value.orZero()
                )
            ).collect {
                // Each emitted Result is checked twice: a failure goes to setError and a success
                // replaces the list. Only the success branch ends loading.
                it.exceptionOrNull()?.let { e -> setError(e) }
                it.onSuccess { data ->
                    _accounts.update {
                        // The whole list is replaced with the mapped items rather than merged, so
                        // an empty result clears the screen.
                        data.result.items.map { item -> item.toUiModel() }
                    }
                    setLoading(false)
                }
            }
        }
    }

    private fun loadClientId() {
        viewModelScope.launch {
            localDataSource.provideParam("key_current_client", ClientItemsModel::class.java)
                .collect { clientItems ->
                    _clientId.update {
                        clientItems?.id
                    }
                    // Runs on every emission of the stored client; each call replaces the
                    // previous collection, so only the latest load sets the list.
                    loadAccounts()
                }
        }
    }
}
