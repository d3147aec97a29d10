/*
 * Carries the three identifiers that the status request forwards unchanged to the data source.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.status

data class GetOnlineCreditStatusUseCaseParams(
    val clientId: Long,
    val applicationId: String,
    val sid: String
)
