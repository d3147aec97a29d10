/*
 * Converts a possibly null reply into its domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel

fun ZpUpiAccountsResponse?.toDomain():ZpUpiAccountsModel{
    // The result is mapped first, then applyResponseProps is handed this same, possibly null,
    // reply.
    return ZpUpiAccountsModel(
        result = this?.result.toDomain()
    ).applyResponseProps(this)
}
