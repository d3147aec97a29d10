/*
 * Loads a bank client's document report types, the documents of a chosen type and the request
 * history, and downloads a chosen PDF while tracking its progress for a dialog. The client id
 * comes from a locally stored parameter, and each new emission of it reloads the types, which in
 * turn reload the history. All three remote loads feed results into flows the screen observes and
 * pass failures to setError. A download moves the dialog model from IN_PROGRESS through progress
 * updates to COMPLETED, and the stored file Uri is what openDocument later hands to the PDF
 * viewer.
 */
package uz.lexa.ipak.feature.documentReport.documentReportType

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.startPdfActivity
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportResultModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryItemModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeResultItemModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportUseCaseParams
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCaseParams
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type.DocumentReportTypesUseCase
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel
import uz.lexa.ipak.domain.remote.utils.downloadPdf.DownloadPdfParams
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloaderUseCase
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialogModel
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialogState
import uz.lexa.ipak.model.Filter
import javax.inject.Inject

@HiltViewModel
class DocumentReportViewModel @Inject constructor(
    private val useCase: DocumentReportUseCase,
    private val typeUseCase: DocumentReportTypesUseCase,
    private val historyUseCase: DocumentReportHistoryUseCase,
    private val localDataSource: LocalDataSource,
    private val downloadPdfUseCase: PdfDownloaderUseCase,
    private val context: Context
) : BaseViewModel() {

    /**
     * Each job is cancelled before it is replaced, so only one download and one history request
     * run at a time.
     */
    private var downloadJob: Job? = null
    private var historyJob: Job? = null

    private val _filter: MutableStateFlow<Filter?> = MutableStateFlow(null)
    val filter: StateFlow<Filter?> = _filter

    /**
     * Created with no replay, so results emitted while nothing is collecting are dropped, not held
     * for a later collector.
     */
    private val _documents = MutableSharedFlow<DocumentReportResultModel>()
    val documents: SharedFlow<DocumentReportResultModel> = _documents

    private val _documentTypes = MutableStateFlow<List<DocumentReportTypeResultItemModel>>(emptyList())
    val documentTypes: StateFlow<List<DocumentReportTypeResultItemModel>> = _documentTypes

    /**
     * Keeps the Uri of the last completed download, even after later downloads fail or are
     * cancelled.
     */
    private val _uriState = MutableStateFlow<Uri?>(null)

    private val _history = MutableStateFlow<List<DocumentReportHistoryItemModel>>(emptyList())
    val history: StateFlow<List<DocumentReportHistoryItemModel>> = _history.asStateFlow()

    /**
     * A null value means the dialog is hidden.
     */
    private val _documentUi =
        MutableStateFlow<DocumentReportDialogModel?>(null)
    val documentUi: StateFlow<DocumentReportDialogModel?> = _documentUi.asStateFlow()

    private val clientId = MutableStateFlow<Long?>(null)

    init {
        getCurrentClientId()
    }

    /**
     * Restarts any running download, opens the dialog at zero progress and saves the file as the
     * given name plus ".pdf".
     */
    fun downloadPdf(url: String, name: String) {
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch {
            _documentUi.value = DocumentReportDialogModel(
                progress = 0f,
                name = name,
                state = DocumentReportDialogState.IN_PROGRESS
            )
            downloadPdfUseCase.invoke(DownloadPdfParams(url, "$name.pdf")).collect { result ->
                result.onSuccess { (progress, uri) ->
                    if (uri != null && progress >= 1f) {
                        _documentUi.value = DocumentReportDialogModel(
                            progress = 1f,
                            name = name,
                            state = DocumentReportDialogState.COMPLETED
                        )
                        _uriState.value = uri
                    } else {
                        // A progress of 0.4 keeps the name and IN_PROGRESS state and only changes
                        // progress; if the dialog was hidden meanwhile, it stays null.
                        _documentUi.value = _documentUi.value?.copy(progress = progress)
                    }
                }
                // A failure resets the dialog to NOT_STARTED at zero progress rather than closing
                // it.
                result.onFailure {
                    _documentUi.value = DocumentReportDialogModel(
                        progress = 0f,
                        name = name,
                        state = DocumentReportDialogState.NOT_STARTED
                    )
                }
            }
        }
    }

    /**
     * The dialog is reset before the job is cancelled, and a hidden dialog stays hidden because
     * copy is applied only to a non-null value.
     */
    fun cancelDownload() {
        _documentUi.value = _documentUi.value?.copy(
            progress = 0f,
            state = DocumentReportDialogState.NOT_STARTED
        )
        downloadJob?.cancel()
        downloadJob = null
    }

    fun getDocuments(type: String) {
        viewModelScope.launch {
            setLoading(true)
            // The client id is read once here, so a request already under way keeps the id it
            // started with.
            useCase.invoke(
                DocumentReportUseCaseParams(
                    clientId = clientId.value.orZero(),
                    type = type
                )
            ).collect { result ->
                result.onFailure { exception ->
                    setError(exception)
                }
                result.onSuccess { data ->
                    _documents.emit(data.result)
                }
            }
            // The history is refreshed after each documents request, whether that request
            // succeeded or failed.
            loadHistory()
            setLoading(false)
        }
    }

    fun loadDocumentTypes() {
        viewModelScope.launch {
            setLoading(true)
            typeUseCase.invoke(Unit).collect { result ->
                result.onFailure { exception ->
                    setError(exception)
                }
                result.onSuccess { data ->
                    _documentTypes.value = data.result
                }
            }
            // The loading indicator is switched off only when the launched history load finishes.
            loadHistory()
        }
    }

    fun loadHistory() {
        // When a running history load is cancelled, its setLoading(false) never runs; the
        // replacement job's call at the end covers it.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            historyUseCase.invoke(
                DocumentReportHistoryUseCaseParams(
                    requestId = clientId.value.orZero().toString()
                )
            ).collect { result ->
                result.onFailure { exception ->
                    setError(exception)
                }
                result.onSuccess { data ->
                    _history.value = data.result
                }
            }
            setLoading(false)
        }
    }

    private fun getCurrentClientId() {
        viewModelScope.launch {
            localDataSource.provideParam(
                "key_current_client",
                ClientItemsModel::class.java
            ).collect {
                // Every new client value triggers a full reload of types and history for that
                // client.
                clientId.value = it?.id
                loadDocumentTypes()
            }
        }
    }

    /**
     * Takes the name of the first history entry, or an empty name when the history is empty.
     */
    fun showDialog() {
        _documentUi.value = DocumentReportDialogModel(
            progress = 0f,
            name = history.value.firstOrNull()?.name.orEmpty(),
            state = DocumentReportDialogState.NOT_STARTED
        )
    }

    fun hideDialog() {
        _documentUi.value = null
    }

    /**
     * Returns null and opens nothing until a download has completed.
     */
    fun openDocument() = _uriState.value?.let { uri ->
        context.startPdfActivity(uri)
    }
}
