/*
 * Inputs for the configuration request, passed unchanged to the data source.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.config

data class GetOnlineCreditConfigUseCaseParams(
    val clientId: Long,
    val sid: String
)
