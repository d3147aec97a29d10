/*
 * Builds a fresh LogoutModel and hands it, with the possibly null response, to applyResponseProps,
 * returning that result.
 */
package uz.lexa.ipak.i_registration.logout

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.authentication.logout.model.LogoutModel

fun LogoutResponse?.toDomain(): LogoutModel {
    return applyResponseProps(LogoutModel(), this)
}
