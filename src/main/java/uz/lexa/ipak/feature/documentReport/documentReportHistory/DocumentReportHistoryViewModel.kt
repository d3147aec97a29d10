/*
 * Shows a paged history of document reports for the current client and runs a download dialog for
 * one document's PDF. In init, the client id is read from local storage. Each new non-null id
 * replaces the Pager built over HistoryCertificatePagingSource, and the result is cached in
 * viewModelScope. downloadPdf streams progress into documentUi and stores the finished file's uri,
 * which openDocument passes to the PDF viewer. showDialog takes its name from selectedDocument, so
 * selectDocument must run first.
 */
package uz.lexa.ipak.feature.documentReport.documentReportHistory

import android.content.Context
import android.net.Uri

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

import uz.lexa.ipak.core.extensions.startPdfActivity
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryItemModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel
import uz.lexa.ipak.domain.remote.utils.downloadPdf.DownloadPdfParams
import uz.lexa.ipak.domain.remote.utils.downloadPdf.PdfDownloaderUseCase
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.documentReport.HistoryCertificatePagingSource
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialogModel
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialogState

class DocumentReportHistoryViewModel @Inject constructor(
    private val useCase: DocumentReportHistoryUseCase,
    private val localDataSource: LocalDataSource,
    private val downloadPdfUseCase: PdfDownloaderUseCase,
    private val context: Context
) :
    BaseViewModel() {
    /**
     * Number of items requested per page load by the Pager below.
     */
    private val pageSize = 20

    /**
     * Holds the running download so a new download or cancelDownload can stop it first.
     */
    private var downloadJob: Job? = null
    /**
     * The next page is requested once the list is within one item of the loaded end.
     */
    private val prefetchDistance = 1
    /**
     * Null is the state set by hideDialog and cancelDownload, and while it is null a progress
     * update has nothing to copy.
     */
    private val _documentUi = MutableStateFlow<DocumentReportDialogModel?>(null)
    val documentUi = _documentUi.asStateFlow()
    /**
     * Uri of the last completed download; it stays set through later cancels and downloads until
     * another one completes.
     */
    private val _uriState = MutableStateFlow<Uri?>(null)
    /**
     * Stays null until the stored client is read, and filterNotNull keeps paging idle until then.
     */
    private val _clientId = MutableStateFlow<Long?>(null)
    val clientId = _clientId.asStateFlow()
    private val _selectedDocument = MutableStateFlow<DocumentReportHistoryItemModel?>(null)
    val selectedDocument: StateFlow<DocumentReportHistoryItemModel?> = _selectedDocument

    /**
     * Initializers and init run in declaration order, so _clientId must be declared above this
     * block for the write in getCurrentClientId to work.
     */
    init {
        getCurrentClientId()
    }

    // Restarts paging whenever the current client changes
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingDataFlow: Flow<PagingData<DocumentReportHistoryItemModel>> =
        clientId
            .filterNotNull()
            .transformLatest { id ->
                emitAll(
                    Pager(
                        config = PagingConfig(
                            pageSize = pageSize,
                            prefetchDistance = prefetchDistance,
                            enablePlaceholders = false,
                        ),
                        pagingSourceFactory = {
                            HistoryCertificatePagingSource(
                                useCase,
                                id.toString()
                            ) { setLoading(it) }
                        }
                    ).flow
                )
            }
            .cachedIn(viewModelScope)

    fun selectDocument(item: DocumentReportHistoryItemModel) {
        _selectedDocument.value = item
    }

    /**
     * Collects every value the stored parameter emits for the ViewModel's lifetime, and each new
     * id restarts paging through transformLatest.
     */
    private fun getCurrentClientId() {
        viewModelScope.launch {
            localDataSource.provideParam<ClientItemsModel>(
                "key_current_client",
                ClientItemsModel::class.java
            )
                .collect {
                    // A missing client or id writes null, which filterNotNull skips, so the list
                    // keeps the previous client's pages.
                    _clientId.value = it?.id
                }
        }

    }

    fun downloadPdf(url: String, name: String) {
        // Cancels any earlier download so only one job writes documentUi.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch {
            // Resets the dialog to zero progress, in progress, before the first emission arrives.
            _documentUi.value =
                DocumentReportDialogModel(
                    0f,
                    name,
                    state = DocumentReportDialogState.IN_PROGRESS
                )
            downloadPdfUseCase(
                DownloadPdfParams(
                    url = url,
                    fileName = "$name" +
                            ".pdf"
                )
            ).collect { result ->
                result.onSuccess {
                    // Each successful emission is a progress value with a uri that is present only
                    // when the file is ready.
                    val (progress, uri) = it
                    // Only an emission that carries a uri and progress of at least 1 marks the
                    // dialog completed and stores the uri for openDocument. Any other successful
                    // emission updates the progress of a dialog still shown.
                    if (uri != null && progress >= 1f) {
                        _documentUi.value = DocumentReportDialogModel(
                            1f,
                            name,
                            state = DocumentReportDialogState.COMPLETED
                        )
                        _uriState.value = uri
                    } else {
                        // copy keeps the name and IN_PROGRESS state and changes only the progress.
                        _documentUi.value = _documentUi.value?.copy(progress = progress)
                    }
                }

                // The error is dropped, and the dialog goes back to NOT_STARTED at zero progress.
                result.onFailure { _ ->
                    _documentUi.value =
                        DocumentReportDialogModel(
                            0f,
                            name,
                            state = DocumentReportDialogState.NOT_STARTED
                        )
                }
            }

        }
    }


    /**
     * Clears the job reference and the dialog but leaves any stored uri in place.
     */
    fun cancelDownload() {
        downloadJob?.cancel()
        downloadJob = null
        _documentUi.value = null
    }

    fun showDialog() {
        val state = DocumentReportDialogState.NOT_STARTED
        // With no selected document the dialog gets an empty name.
        val name = selectedDocument.value?.name.orEmpty()
        _documentUi.value = DocumentReportDialogModel(0f, name, state)

    }

    fun hideDialog() {
        _documentUi.value = null
    }

    /**
     * Returns null and opens nothing when no download has completed.
     */
    fun openDocument() = _uriState.value?.let { uri ->
        context.startPdfActivity(uri)
    }


}
