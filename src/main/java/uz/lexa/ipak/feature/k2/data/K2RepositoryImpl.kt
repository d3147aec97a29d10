/*
 * Refreshes a client's K2 documents. It reads the client id and posts a K2 request with an empty
 * search filter on the IO dispatcher. Then, on the main dispatcher, it checks the response status,
 * maps each returned document and saves the list locally before recording update and connection
 * times. Any exception along the way is returned as a failed Result rather than thrown, including
 * the ApiException raised for an error or missing status.
 */
package uz.lexa.ipak.feature.k2.data

import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import uz.iyb.network.v2.api.DocumentApi
import uz.iyb.network.v2.model.DocumentsDataContractsResponseV2GetK2Response
import uz.iyb.network.v2.model.DocumentsRequestsV2GetK2RequestToken
import uz.iyb.network.v2.model.DtoDocumentsSearchFilterK2
import uz.lexa.ipak.di.module.DispatcherProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.feature.k2.domain.K2Repository
import uz.lexa.ipak.network.ApiException
import uz.lexa.ipak.screens.Utils

class K2RepositoryImpl(
    private val api: DocumentApi,
    private val k2LocalDataSource: K2LocalDataSource,
    private val paramsRepository: ParamsRepository,
    private val clientInfoRepository: ClientInfoRepository,
    private val dispatchers: DispatcherProvider
) : K2Repository {

    /**
     * Fetches K2 documents from the server and persists them locally.
     * Note: `currentDate` is not used.
     */
    override suspend fun updateK2Data(currentDate: LocalDate): Result<Unit> {
        return runCatching {
            // The same client id goes into the request and is stamped on every saved document.
            val clientId = clientInfoRepository.clientId
            withContext(dispatchers.io) {
                val api = DocumentsRequestsV2GetK2RequestToken(clientId, DtoDocumentsSearchFilterK2())
                val response = api.let { this@K2RepositoryImpl.api.v2ApiDocumentsGetK2Post(it) }
                val body = response.body()
                withContext(dispatchers.main) {
                    // A null status is treated as an unknown failure rather than as success.
                    val status = body.status ?: throw ApiException.unknownException
                    if (status == DocumentsDataContractsResponseV2GetK2Response.Status.Error)
                        throw ApiException.invoke(body.errorCode?.toInt(), body.message)
                    else {
                        // A missing result is stored as an empty list
                        val localList = body.result?.k2Documents?.map { it.toDocumentK2(clientId) } ?: emptyList()

                        // Timestamps are written only after saveK2 returns, so a save that throws
                        // leaves them unchanged.
                        k2LocalDataSource.saveK2(localList, clientId)
                        paramsRepository.setParam("k2UpdateTime", Utils.todayWithSeconds())
                        paramsRepository.setParam("lastConnectionTime", Utils.todayWithSeconds())
                    }
                }
            }
        }
    }
}
