/*
 * Converts a nullable result to its domain model, turning a null result or list into an empty
 * list.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsResultModel

fun ZpUpiAccountsResult?.toDomain() = ZpUpiAccountsResultModel(
  this?.items?.map { it.toDomain() } ?: emptyList(),
)
