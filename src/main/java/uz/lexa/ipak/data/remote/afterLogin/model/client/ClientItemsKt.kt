/*
 * Turns a possibly null ClientItems into a ClientItemsModel, filling every absent value with a
 * default; JvmName fixes the Java class name holding this function.
 */
@file:JvmName("ClientItemsKt")

package uz.lexa.ipak.data.remote.afterLogin.model.client

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientItemsModel

/**
 * A null receiver still yields a model of defaults, never null.
 */
fun ClientItems?.toDomain(): ClientItemsModel {
    // Arguments are positional, so their order must follow ClientItemsModel's constructor.
    return ClientItemsModel(
        this?.id.orZero(),
        this?.branch.orEmpty(),
        this?.code.orEmpty(),
        this?.name.orEmpty(),
        this?.inn.orEmpty(),
        this?.dirName.orEmpty(),
        this?.buhName.orEmpty(),
        this?.address.orEmpty(),
        this?.phone.orEmpty(),
        this?.fax.orEmpty(),
        this?.pinfl.orEmpty(),
        this?.operDay.orEmpty(),
        this?.k2Count.orZero()
    )
}
