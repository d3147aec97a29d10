package uz.lexa.ipak.data.credits.data

import javax.inject.Inject

import uz.lexa.ipak.data.credits.data.model.request.CreditsRequestParams
import uz.lexa.ipak.data.credits.data.model.response.creditInfo.toDomain
import uz.lexa.ipak.data.credits.data.model.response.formsInfo.toDomain
import uz.lexa.ipak.data.credits.data.model.response.repaymentGraph.toDomain
import uz.lexa.ipak.data.credits.domain.CreditsRemoteDataSource
import uz.lexa.ipak.data.credits.domain.model.creditsInfo.CreditInfoModel
import uz.lexa.ipak.data.credits.domain.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.data.credits.domain.model.paymentGraph.CreditRepaymentGraphModel

class CreditsRemoteDataSourceImpl @Inject constructor(
    private val creditsApi: CreditsApi
) : CreditsRemoteDataSource {
    override suspend fun getFormsInfo(
        branch: String?,
        client: Long,
        sid: String?
    ): FormsInfoModel {
        // creditId, fromTime and toTime are not passed here, so they stay null.
        val requestParams = CreditsRequestParams(branch = branch, client = client, sid = sid)
        return creditsApi.getFormsInfo(requestParams).toDomain()
    }

    override suspend fun getCreditInfo(
        creditId: Long,
        branch: String?,
        client: Long,
        sid: String?
    ): CreditInfoModel {
        // Here only fromTime and toTime are left null.
        val requestParams =
            CreditsRequestParams(creditId = creditId, branch = branch, client = client, sid = sid)
        return creditsApi.getCreditInfo(requestParams).toDomain()
    }

    override suspend fun getRepaymentGraph(
        branch: String?,
        creditId: Long,
        sid: String?,
        fromTime: String?,
        toTime: String?
    ): CreditRepaymentGraphModel {
        // Unlike the other two requests, this one carries no client id, but it does carry the time
        // range.
        val requestParams = CreditsRequestParams(
            branch = branch,
            creditId = creditId,
            sid = sid,
            fromTime = fromTime,
            toTime = toTime
        )
        return creditsApi.getCreditRepaymentGraph(requestParams).toDomain()
    }
}
