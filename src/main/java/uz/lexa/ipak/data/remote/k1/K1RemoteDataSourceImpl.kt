package uz.lexa.ipak.data.remote.k1

import javax.inject.Inject

import uz.iyb.network.v2.api.DocumentApi
import uz.iyb.network.v2.model.DocumentsRequestsV2GetK1RequestToken
import uz.lexa.ipak.data.remote.k1.model.response.getDocuments.toDomainModel
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.k1.K1RemoteDateSource
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsModel
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsResultModel

class K1RemoteDataSourceImpl @Inject constructor(
    private val api: DocumentApi
) : K1RemoteDateSource {

    /**
     * When the response has no result or no k1Documents list, items becomes an empty list. The
     * caller's clientId is stamped onto every mapped item.
     */
    override suspend fun getK1Documents(clientId: Long): GetK1DocumentsModel {
        return api.v2ApiDocumentsGetK1Post(
            DocumentsRequestsV2GetK1RequestToken(clientId = clientId)
        ).body().let { result ->
            GetK1DocumentsModel(
                GetK1DocumentsResultModel(
                    items = result.result?.k1Documents?.map { item ->
                        item.toDomainModel(clientId)
                    } ?: emptyList()
                )
            ).apply {
                // Success depends only on errorCode being null, so any error code that is present,
                // even an empty one, yields Error.
                status =
                    if (result.errorCode == null) BaseDataModel.State.Success else BaseDataModel.State.Error
                errorCode = result.errorCode ?: ""
                message = result.message ?: ""
            }
        }
    }
}
