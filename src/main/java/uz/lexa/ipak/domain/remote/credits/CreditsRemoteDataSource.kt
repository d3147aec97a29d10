/*
 * Declares suspending remote calls for credit data: the list of a client's credits, one credit's
 * details, and a credit's repayment graph. Each call returns a model that holds its payload in
 * result.
 */
package uz.lexa.ipak.domain.remote.credits

import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoModel
import uz.lexa.ipak.domain.remote.credits.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.domain.remote.credits.model.paymentGraph.CreditRepaymentGraphModel

interface  CreditsRemoteDataSource {
    suspend fun getFormsInfo(branch: String?, client: Long, sid: String?): FormsInfoModel
    suspend fun getCreditInfo(creditId: Long, branch: String?, client: Long, sid: String?): CreditInfoModel
    /**
     * fromTime and toTime are nullable strings, and nothing here fixes their date format.
     */
    suspend fun getRepaymentGraph(branch: String?, creditId: Long, sid: String?, fromTime: String?, toTime: String?): CreditRepaymentGraphModel
}
