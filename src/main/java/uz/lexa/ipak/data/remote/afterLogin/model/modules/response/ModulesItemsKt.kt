/*
 * Maps a possibly null ModulesItems to ModulesItemsModel; a null receiver or a null actions list
 * gives an empty actions list.
 */
@file:JvmName("ModulesItemsKt")

package uz.lexa.ipak.data.remote.afterLogin.model.modules.response

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesItemsModel

fun ModulesItems?.toDomain() : ModulesItemsModel {
    return ModulesItemsModel(
        actions = this?.actions.orEmpty().map { it.orZero() },
        module = this?.module.orZero()
    )
}
