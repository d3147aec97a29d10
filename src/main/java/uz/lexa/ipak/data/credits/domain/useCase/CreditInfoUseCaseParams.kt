/*
 * Groups the identifiers passed on to the credit info request.
 */
package uz.lexa.ipak.data.credits.domain.useCase

data class CreditInfoUseCaseParams(
    val creditId : Long,
    val branch : String,
    val client : Long,
    val sid : String
)
