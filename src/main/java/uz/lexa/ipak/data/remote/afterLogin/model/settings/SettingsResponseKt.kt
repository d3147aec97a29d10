/*
 * Builds a SettingsModel from a possibly null response by mapping its result, then passes the
 * response to applyResponseProps.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.settings

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsModel

fun SettingsResponse?.toDomain() = SettingsModel(
    result = this?.result.toDomain()
).applyResponseProps(this)
