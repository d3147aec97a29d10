/*
 * Bundles the credit id, branch, client and sid for the credit-info request.
 */
package uz.lexa.ipak.domain.remote.credits.useCase

data class CreditInfoUseCaseParams(
    val creditId: Long,
    val branch: String,
    val client: Long,
    val sid: String
)
