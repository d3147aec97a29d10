/*
 * Maps a possibly null QrAccountsResult to its domain model, turning a null result or a null list
 * into an empty list before mapping each entry.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.qrAccounts

import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsResultModel

fun QrAccountsResult?.toDomain(): QrAccountsResultModel {
    return QrAccountsResultModel(
        items = (this?.items ?: listOf()).map {
            it.toDomain()
        },
    )
}
