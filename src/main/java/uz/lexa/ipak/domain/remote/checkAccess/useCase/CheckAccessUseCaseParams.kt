/*
 * Ids naming the client, module and action whose access is checked.
 */
package uz.lexa.ipak.domain.remote.checkAccess.useCase

data class CheckAccessUseCaseParams(
    val clientId: Long,
    val moduleId: Int,
    val actionId: Int
)
