/*
 * Holds the state of one account's details screen and keeps its notification settings in step with
 * the server. On creation it watches the current client stored locally. Each emitted client
 * updates clientId and reruns an access check. Only when access is granted does it fetch the
 * account's notification flags and copy them into the account state. Toggles from
 * onCheckNotification go to the set use case, and errors from every remote call are passed to
 * setError.
 */
package uz.lexa.ipak.newProjects.accounts.details

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.accounts.useCase.getNotification.GetAccountNotificationUseCase
import uz.lexa.ipak.domain.remote.accounts.useCase.getNotification.GetAccountNotificationUseCaseParams
import uz.lexa.ipak.domain.remote.accounts.useCase.setNotification.SetAccountNotificationUseCase
import uz.lexa.ipak.domain.remote.accounts.useCase.setNotification.SetAccountNotificationUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel
import uz.lexa.ipak.domain.remote.checkAccess.useCase.CheckAccessUseCase
import uz.lexa.ipak.domain.remote.checkAccess.useCase.CheckAccessUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel

class AccountDetailsViewModel @Inject constructor(
    private val checkAccessUseCase: CheckAccessUseCase,
    private val localDataSource: LocalDataSource,
    private val getNotificationUseCase: GetAccountNotificationUseCase,
    private val setNotificationUseCase: SetAccountNotificationUseCase
) :BaseViewModel(){

    /**
     * Null until init is called; getNotification later replaces it with a copy carrying the
     * server's notification values.
     */
    private val _account= MutableStateFlow<AccountsUiModel?>(null)
    val account:StateFlow<AccountsUiModel?> = _account

    /**
     * 0 when no client is stored, since a null client or id is mapped through orZero.
     */
    private val _clientId = MutableStateFlow(0L)
    val clientId: StateFlow<Long> = _clientId

    /**
     * Stays false until an access check succeeds with hasAccess true; a later success with false
     * resets it.
     */
    private val _hasNotificationAccess = MutableStateFlow(false)
    val hasNotificationAccess: StateFlow<Boolean> = _hasNotificationAccess

    /**
     * Starts observing the stored client as soon as the ViewModel is created.
     */
    init {
        observeCurrentClient()
    }

    fun init(account:AccountsUiModel?){
        _account.value=account
    }

    /**
     * Each Boolean becomes 1 or 0, so (true, false) sends notificationIn 1 and notificationOut 0;
     * the local account state is not updated here.
     */
    fun onCheckNotification(notificationIn:Boolean,
                            notificationOut:Boolean){
        setNotification(if (notificationIn) 1 else 0,if (notificationOut) 1 else 0, )
    }

    private fun checkAccessForNotification() {
        viewModelScope.launch {
            // 206 is the access type checked for account notifications
            checkAccessUseCase(
                CheckAccessUseCaseParams(clientId.value, 206, 0)
            ).collect { result->
                result.exceptionOrNull()?.let {
                    setError(it)
                }
                // Only a successful result changes the flag, and a granted access then triggers
                // the notification fetch.
                if (result.isSuccess){
                    val data = result.getOrThrow()
                    val hasAccess = data.result.hasAccess
                    _hasNotificationAccess.value = hasAccess
                    if (hasAccess) getNotification()
                }
            }
        }
    }

    private fun observeCurrentClient() {
        viewModelScope.launch {
            localDataSource.provideParam("key_current_client", ClientItemsModel::class.java)
                .collect { client ->
                    val id = client?.id.orZero()
                    _clientId.value = id
                    // Runs on every emission, so switching client re-evaluates access with the new
                    // id.
                    checkAccessForNotification()
                }
        }
    }

    private fun getNotification() {
        viewModelScope.launch {
            // A null account sends an empty account number.
            getNotificationUseCase(GetAccountNotificationUseCaseParams(clientId.value,_account.value?.account.orEmpty())).collect { result->
                result.exceptionOrNull()?. let {
                    setError(it)
                }
                if (result.isSuccess){
                    val model = result.getOrThrow()
                    // If _account is still null, the safe call skips the copy and it stays null;
                    // null server flags become 0.
                    _account.value = _account.value?.copy(
                        notifIn = model.result.notificationIn.orZero(),
                        notifOut = model.result.notificationOut.orZero()
                    )
                }
            }
        }
    }

    private fun setNotification(notificationIn:Int,
                                notificationOut:Int){
        viewModelScope.launch {
            setNotificationUseCase(
                SetAccountNotificationUseCaseParams(clientId.value,_account.value?.account.orEmpty(),notificationIn,notificationOut)
            ).collect { result->
                result.exceptionOrNull()?.let {
                    // Only failures are handled; a success changes no state in this ViewModel.
                    setError(it)
                }
            }
        }
    }


}
