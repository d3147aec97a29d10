/*
 * Maps any account spec, including null, to an empty domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.account.response

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsSpecModel

fun AccountsSpec?.toDomain(): AccountsSpecModel {
    return AccountsSpecModel(

    )
}
