/*
 * Plain class, not data: equal fields don't make instances equal.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

class CreditRepaymentGraphUseCaseParams(
    val branch: String,
    val creditId: Long,
    val sid: String,
    val fromTime: String,
    val toTime: String
)
