/*
 * Declares three suspend calls that fetch a client's credit forms list, one credit's details and a
 * credit's repayment schedule, so callers must run inside a coroutine.
 */
package uz.lexa.ipak.data.credits.domain

import uz.lexa.ipak.data.credits.domain.model.creditsInfo.CreditInfoModel
import uz.lexa.ipak.data.credits.domain.model.formsInfo.FormsInfoModel
import uz.lexa.ipak.data.credits.domain.model.paymentGraph.CreditRepaymentGraphModel

interface CreditsRemoteDataSource {
    suspend fun getFormsInfo(branch: String, client: Long, sid: String): FormsInfoModel
    suspend fun getCreditInfo(
        creditId: Long,
        branch: String,
        client: Long,
        sid: String
    ): CreditInfoModel
    /**
     * Unlike getCreditInfo, branch comes before creditId here, and the time range is passed as two
     * strings, so positional calls must follow each signature.
     */
    suspend fun getRepaymentGraph(
        branch: String,
        creditId: Long,
        sid: String,
        fromTime: String,
        toTime: String
    ): CreditRepaymentGraphModel
}
