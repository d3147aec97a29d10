/*
 * Holds the client, product and sid values that go unchanged into the max-amount data source call.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount

data class GetOnlineCreditApplicationMaxAmountUseCaseParams(
    val clientId: Long,
    val productId: Long,
    val sid: String,
)
