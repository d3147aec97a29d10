/*
 * Carries the client id and sid that go unchanged into the products data source call.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.products

data class GetOnlineCreditProductsUseCaseParams(
    val clientId: Long,
    val sid: String,
)
