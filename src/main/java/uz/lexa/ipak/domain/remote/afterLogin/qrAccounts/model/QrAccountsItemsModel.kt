/*
 * Holds one account entry inside the QR accounts result list.
 */
package uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model

data class QrAccountsItemsModel(
    val branch: String,
    val account: String,
    val name: String,
    val sOut: Long,
)
