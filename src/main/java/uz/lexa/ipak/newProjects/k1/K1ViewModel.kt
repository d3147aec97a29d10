/*
 * Holds the K1 document list for the current client and reloads it whenever the stored current
 * client changes. Construction starts collecting the client entry from LocalDataSource, and each
 * emission records its id and calls getDocuments. getDocuments runs the use case flow, puts
 * successful items into documents and passes failures to setError. The filter is only stored here,
 * for observers to read.
 */
package uz.lexa.ipak.newProjects.k1

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel
import uz.lexa.ipak.domain.remote.k1.useCase.getDocuments.GetK1DocumentsUseCase
import uz.lexa.ipak.domain.remote.k1.useCase.getDocuments.GetK1DocumentsUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.model.Filter

class K1ViewModel @Inject constructor(
    private val useCase: GetK1DocumentsUseCase,
    private val localDataSource: LocalDataSource
) : BaseViewModel() {

    private val _filter = MutableStateFlow<Filter?>(null)
    val filter: StateFlow<Filter?> get() = _filter

    private val _documents = MutableStateFlow<List<GetK1DocumentsItemsModel>>(listOf())
    val documents: StateFlow<List<GetK1DocumentsItemsModel>> get() = _documents

    /**
     * Written only from the local client entry and read each time a load builds its params.
     */
    private val clientId = MutableStateFlow<Long?>(null)
    private var loadJob: Job? = null

    init {
        getCurrentClientId()
    }

    fun setFilter(filter: Filter?) {
        _filter.value = filter
    }

    /**
     * Cancelling the previous job first lets only the newest request write to documents, so a slow
     * older load cannot overwrite a newer one.
     */
    fun getDocuments() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            setLoading(true)
            // Each emitted Result is handled on its own: a failure goes to setError and leaves
            // documents unchanged, while a success replaces the whole list.
            useCase.invoke(GetK1DocumentsUseCaseParams(clientId.value.orZero())).collect {
                it.exceptionOrNull()?.let { e -> setError(e) }
                if (it.isSuccess) {
                    val result = it.getOrThrow()
                    _documents.value = result.result.items
                }
            }
            // Reached only after the use case flow completes.
            setLoading(false)
        }
    }

    private fun getCurrentClientId() {
        viewModelScope.launch {
            // A null entry sets clientId to null and still starts a load.
            localDataSource.provideParam("key_current_client", ClientItemsModel::class.java).collect {
                clientId.value = it?.id
                getDocuments()
            }
        }
    }
}
