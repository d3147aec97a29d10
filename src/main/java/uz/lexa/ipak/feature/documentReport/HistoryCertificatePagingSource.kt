/*
 * Loads pages of document report history for a Paging list, asking the use case for 20 items per
 * page under the given client id. It takes only the first value the use case emits and reports
 * busy state through setLoading around each request.
 */
package uz.lexa.ipak.feature.documentReport

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryItemModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCase
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistoryUseCaseParams

class HistoryCertificatePagingSource(
    private val useCase: DocumentReportHistoryUseCase,
    private val clientId: String,
    private val setLoading: (Boolean) -> Unit
) : PagingSource<Int, DocumentReportHistoryItemModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentReportHistoryItemModel> {
        // Keys are 1-based page numbers sent as index. A null key, as on the first load,
        // means page 1.
        val page = params.key ?: 1
        // Failures come back on two paths: the fold's failure branch and thrown exceptions. Both
        // end as LoadResult.Error.
        return try {
            setLoading(true)
            val result = useCase(
                DocumentReportHistoryUseCaseParams(
                    index = page,
                    size = 20,
                    requestId = clientId
                )
            ).first()
            // An empty page ends paging because nextKey becomes null. For example, page 3 with
            // items gives prevKey 2 and nextKey 4.
            return result.fold(onSuccess = { model ->
                LoadResult.Page(
                    model.result,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (model.result.isEmpty()) null else page + 1
                )
            }, onFailure = {
                LoadResult.Error(it)
            })
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of producing an error page.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        } finally {
            // Runs after success, error and cancellation alike, so the loading flag is always
            // cleared.
            setLoading(false)
        }
    }

    /**
     * Finds the anchor's page from its neighbours' keys: prevKey 2 gives 3. On page 1, where
     * prevKey is null, nextKey 2 minus 1 gives 1. With no anchor the key is null and load starts
     * at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DocumentReportHistoryItemModel>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
