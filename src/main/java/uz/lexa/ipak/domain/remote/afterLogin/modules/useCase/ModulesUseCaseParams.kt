/*
 * Input for the modules use case: the client whose modules are fetched.
 */
package uz.lexa.ipak.domain.remote.afterLogin.modules.useCase

data class ModulesUseCaseParams(
    val clientId: Long
)
