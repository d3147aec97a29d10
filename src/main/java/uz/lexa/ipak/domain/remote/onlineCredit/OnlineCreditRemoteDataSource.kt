/*
 * Suspend-based contract for the online credit flow: reading configuration and products, checking
 * a product's maximum amount, issuing or cancelling an application, and querying its status. Every
 * call carries the client id and a session id.
 */
package uz.lexa.ipak.domain.remote.onlineCredit

import uz.lexa.ipak.domain.remote.onlineCredit.model.config.OnlineCreditConfigModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.issue.OnlineCreditIssueModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.maxAmount.OnlineCreditApplicationMaxAmountModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.products.OnlineCreditProductsModel
import uz.lexa.ipak.domain.remote.onlineCredit.model.status.OnlineCreditApplicationStatusModel

interface OnlineCreditRemoteDataSource {
    suspend fun getConfig(clientId: Long, sid: String): OnlineCreditConfigModel

    suspend fun getProducts(clientId: Long, sid: String): OnlineCreditProductsModel

    suspend fun getApplicationMaxAmount(
        clientId: Long,
        productId: Long,
        sid: String
    ): OnlineCreditApplicationMaxAmountModel

    /**
     * Signing details (method, certificate number, pass code) travel with the amount, product and
     * tranche date in one call.
     */
    suspend fun issueCredit(
        clientId: Long,
        amount: Long,
        productId: Long,
        trancheDate: Int,
        sid: String,
        signMethod: Int,
        signCertNum: String,
        passCode: String
    ): OnlineCreditIssueModel

    /**
     * Cancelling returns the same model as issuing.
     */
    suspend fun cancelApplication(
        clientId: Long,
        sid: String,
        applicationId: String
    ): OnlineCreditIssueModel

    suspend fun getApplicationStatus(
        clientId: Long,
        applicationId: String,
        sid: String
    ): OnlineCreditApplicationStatusModel
}
