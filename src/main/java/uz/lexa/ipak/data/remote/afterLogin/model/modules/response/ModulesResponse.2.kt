package uz.lexa.ipak.data.remote.afterLogin.model.modules.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel

/**
 * A null response still produces a model; its result then maps to an empty module list.
 */
fun ModulesResponse?.toDomain() =
    ModulesModel(result = this?.result.toDomain()).applyResponseProps(this)
