/*
 * Converts a possibly null ClientResponse into a ClientModel; a null response or a null result
 * gives an empty list.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.client

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel

fun ClientResponse?.toDomain() =  ClientModel(
    this?.result?.map {
        it.toDomain()
    } ?: listOf()

).applyResponseProps(this)
