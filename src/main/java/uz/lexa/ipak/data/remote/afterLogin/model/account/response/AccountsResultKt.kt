/*
 * Turns a possibly null account result into its domain model and never returns null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsResultModel

fun AccountsResult?.toDomain(): AccountsResultModel {
    // A null receiver or null list becomes an empty list, and each element is mapped even when
    // null.
    return AccountsResultModel(
        items = (this?.items ?: emptyList()).map { it.toDomain() }
    )
}
