/*
 * Groups the three values that the cancel use case passes to the data source.
 */
package uz.lexa.ipak.domain.remote.onlineCredit.useCase.cancel

data class CancelOnlineCreditApplicationUseCaseParams(
    val clientId: Long,
    val sid: String,
    val applicationId: String,
)
