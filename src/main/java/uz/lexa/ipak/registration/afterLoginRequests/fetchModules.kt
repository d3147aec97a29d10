/*
 * Fetches a client's modules, turning any thrown failure into a null result plus a recorded error.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import kotlin.jvm.internal.Ref
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel

internal suspend fun AfterLoginRequestsViewModel.fetchModules(
    clientId: Long,
    modulesError: Ref.ObjectRef<Throwable?>
): ModulesModel? {
    // The caller reads modulesError.element afterwards to tell a failure from a plain null result.
    return runCatching { getModules(clientId) }
        .onFailure { modulesError.element = it }
        .getOrNull()
}
