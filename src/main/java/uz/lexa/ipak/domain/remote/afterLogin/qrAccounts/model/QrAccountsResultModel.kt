/*
 * Holds the list of account entries inside a QR accounts response.
 */
package uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model

data class QrAccountsResultModel(
    val items: List<QrAccountsItemsModel>
)
