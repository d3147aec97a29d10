/*
 * Inputs for the credit issue request, forwarded field by field in declared order to the data
 * source.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue

data class IssueOnlineCreditUseCaseParams(
    val clientId: Long,
    val amount: Long,
    val productId: Long,
    val trancheDate: Int,
    val sid: String,
    val signMethod: Int,
    val signCertNum: String,
    val passCode: String
)
