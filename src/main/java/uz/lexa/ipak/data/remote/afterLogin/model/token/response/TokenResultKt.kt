/*
 * Turns a possibly null token response into a domain model, so callers never get null back.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.token.response

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.token.model.TokenResultModel

fun TokenResult?.toDomain(): TokenResultModel {
    // A null receiver or null field gives empty strings, and the expiration time goes through
    // orZero.
    return TokenResultModel(this?.token ?: "", this?.tokenExpirationTime.orZero(), this?.id ?: "", this?.sid ?: "")
}
