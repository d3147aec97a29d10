/*
 * Converts a possibly null TokenResponse into TokenModel by mapping its result and then copying
 * the shared response properties onto the model with applyResponseProps.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.token.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.token.model.TokenModel

fun TokenResponse?.toDomain(): TokenModel = TokenModel(
    result = this?.result.toDomain()
).applyResponseProps(this)
