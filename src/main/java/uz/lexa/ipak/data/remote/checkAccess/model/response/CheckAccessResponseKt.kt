/*
 * Maps a nullable response to CheckAccessModel, so a null response still yields a model through
 * the nullable result mapper.
 */
@file:JvmName("CheckAccessResponseKt")

package uz.lexa.ipak.data.remote.checkAccess.model.response

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessModel

fun CheckAccessResponse?.toDomain() = CheckAccessModel(
    this?.result.toDomain()
).applyResponseProps(this)
