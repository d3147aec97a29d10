package uz.lexa.ipak.data.remote.checkAccess.model.response

import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessResultModel

/**
 * A null result or a null hasAccess both map to hasAccess = false.
 */
fun CheckAccessResult?.toDomain() =
    CheckAccessResultModel(
        hasAccess = this?.hasAccess.orFalse()
    )
