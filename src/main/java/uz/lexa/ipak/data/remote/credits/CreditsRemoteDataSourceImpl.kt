package uz.lexa.ipak.data.remote.credits

import javax.inject.Inject
import uz.lexa.ipak.data.remote.credits.model.request.CreditsRequestParams
import uz.lexa.ipak.data.remote.credits.model.response.creditInfo.toDomain
import uz.lexa.ipak.data.remote.credits.model.response.formsInfo.toDomain
import uz.lexa.ipak.data.remote.credits.model.response.repaymentGraph.toDomain
import uz.lexa.ipak.domain.remote.credits.CreditsRemoteDataSource
import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoModel
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel

class CreditsRemoteDataSourceImpl @Inject constructor(
    private val creditsApi: CreditsApi,
) : CreditsRemoteDataSource {
    override suspend fun getFormsInfo(
        branch: String?,
        client: Long,
        sid: String?,
    ): FormsInfoModel {
        return creditsApi.getFormsInfo(
            CreditsRequestParams(
                branch = branch,
                client = client,
                sid = sid,
                creditId = null,
                fromTime = null,
                toTime = null
            )
        ).toDomain()
    }

    override suspend fun getCreditInfo(
        creditId: Long,
        branch: String?,
        client: Long,
        sid: String?,
    ): CreditInfoModel {
        // creditId selects the credit, and the time range stays null for this endpoint.
        return creditsApi.getCreditInfo(
            CreditsRequestParams(
                branch = branch,
                client = client,
                sid = sid,
                creditId = creditId,
                fromTime = null,
                toTime = null
            )
        ).toDomain()
    }

    override suspend fun getRepaymentGraph(
        branch: String?,
        creditId: Long,
        sid: String?,
        fromTime: String?,
        toTime: String?,
    ): CreditRepaymentGraphModel {
        // Unlike the other two calls, this one sends client as null and passes the fromTime and
        // toTime strings through unchanged.
        return creditsApi.getCreditRepaymentGraph(
            CreditsRequestParams(
                branch = branch,
                client = null,
                sid = sid,
                creditId = creditId,
                fromTime = fromTime,
                toTime = toTime
            )
        ).toDomain()
    }
}
