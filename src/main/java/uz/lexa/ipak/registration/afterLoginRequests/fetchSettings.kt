/*
 * Returns getSettings' nullable SettingsModel directly, taking no client id.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsModel

internal suspend fun AfterLoginRequestsViewModel.fetchSettings(): SettingsModel? {
    return getSettings()
}
