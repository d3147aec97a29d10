package uz.lexa.ipak.data.remote.onlineCredit

import javax.inject.Inject
import uz.lexa.ipak.data.remote.onlineCredit.model.cancel.OnlineCreditCancelApplicationRequestModel
import uz.lexa.ipak.data.remote.onlineCredit.model.config.request.OnlineCreditConfigRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.config.response.toDomain
import uz.lexa.ipak.data.remote.onlineCredit.model.issue.request.OnlineCreditIssueRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.issue.request.OnlineCreditIssueSignRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.issue.response.toDomain
import uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.request.OnlineCreditApplicationMaxAmountRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.response.toDomain
import uz.lexa.ipak.data.remote.onlineCredit.model.products.toDomain
import uz.lexa.ipak.data.remote.onlineCredit.model.status.request.OnlineCreditApplicationStatusRequestParams
import uz.lexa.ipak.data.remote.onlineCredit.model.status.response.toDomain
import uz.lexa.ipak.domain.remote.onlineCredit.OnlineCreditRemoteDataSource
import uz.lexa.ipak.domain.remote.onlineCredit.model.config.OnlineCreditConfigModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.issue.OnlineCreditIssueModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.maxAmount.OnlineCreditApplicationMaxAmountModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusModel

/**
 * Built through javax.inject constructor injection, so the dependency injection graph must be able
 * to supply an OnlineCreditApi.
 */
class OnlineCreditRemoteDataSourceImpl @Inject constructor(
    private val api: OnlineCreditApi
) : OnlineCreditRemoteDataSource {
    override suspend fun getConfig(clientId: Long, sid: String): OnlineCreditConfigModel {
        return api.getConfig(OnlineCreditConfigRequestParams(clientId, sid)).toDomain()
    }

    /**
     * Sends the same request type as getConfig, so both calls carry only clientId and sid; only
     * the endpoint and the response mapping differ.
     */
    override suspend fun getProducts(clientId: Long, sid: String): OnlineCreditProductsModel {
        return api.getProducts(OnlineCreditConfigRequestParams(clientId, sid)).toDomain()
    }

    override suspend fun getApplicationMaxAmount(
        clientId: Long,
        productId: Long,
        sid: String
    ): OnlineCreditApplicationMaxAmountModel {
        // Arguments are positional and clientId and productId are both Long, so a swap would still
        // compile but would send the wrong values.
        return api.getApplicationMaxAmount(
            OnlineCreditApplicationMaxAmountRequestParams(
                clientId, productId, sid
            )
        ).toDomain()
    }

    override suspend fun getApplicationStatus(
        clientId: Long,
        applicationId: String,
        sid: String
    ): OnlineCreditApplicationStatusModel {
        return api.getApplicationStatus(
            OnlineCreditApplicationStatusRequestParams(
                clientId, applicationId, sid
            )
        ).toDomain()
    }

    /**
     * clientId, amount and productId are all Long and are passed by position, so the order here
     * must follow the request constructor. The three signing values go into a nested sign object
     * rather than sitting beside the credit fields.
     */
    override suspend fun issueCredit(
        clientId: Long,
        amount: Long,
        productId: Long,
        trancheDate: Int,
        sid: String,
        signMethod: Int,
        signCertNum: String,
        passCode: String,
    ): OnlineCreditIssueModel {
        return api.issueCredit(
            OnlineCreditIssueRequestParams(
                clientId,
                amount,
                productId,
                trancheDate,
                sid,
                OnlineCreditIssueSignRequestParams(signMethod, signCertNum, passCode)
            )
        ).toDomain()
    }

    /**
     * sid comes before applicationId here, unlike in getApplicationStatus; both are String, so a
     * swap would still compile. The result is the same domain model type that issueCredit returns.
     */
    override suspend fun cancelApplication(
        clientId: Long,
        sid: String,
        applicationId: String,
    ): OnlineCreditIssueModel {
        return api.cancelApplication(
            OnlineCreditCancelApplicationRequestModel(
                clientId,
                sid,
                applicationId,
            )
        ).toDomain()
    }
}
