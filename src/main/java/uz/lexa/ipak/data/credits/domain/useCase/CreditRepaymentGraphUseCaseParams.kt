/*
 * Request inputs. As a plain class, two instances with equal fields are not equal.
 */
package uz.lexa.ipak.data.credits.domain.useCase

class CreditRepaymentGraphUseCaseParams(
    val branch: String, val creditId: Long, val sid: String,
    val fromTime: String, val toTime: String
)
