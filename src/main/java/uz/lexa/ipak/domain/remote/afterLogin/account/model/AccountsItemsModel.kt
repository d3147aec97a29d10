/*
 * Holds one account entry with identifiers, dates, state, currency, type and notifIn/notifOut
 * values.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.model

data class AccountsItemsModel(
    val account: String,
    val aid: Long,
    val branch: String,
    val canPay: Int,
    val ct: Long,
    val dt: Long,
    val lDate: String,
    val name: String,
    val notifIn: Int,
    val notifOut: Int,
    val oDate: String,
    val sIn: Long,
    val sOut: Long,
    val state: Int,
    val stateName: String,
    val valX: String,
    val currencyName: String,
    val accountType: String,
    val accountTypeName: String,
    val accountTypeDesc: String
) {
    /**
     * Known accountType strings; the field is a plain String, so other values are not excluded.
     */
    companion object {
        const val MAIN_TYPE = "Main"
        const val SECONDARY_TYPE = "Secondary"
    }
}
