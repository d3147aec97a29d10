/*
 * Holds one list entry of four non-null string fields.
 */
package uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model

data class CurPurAccountsItemsModel(
    val account: String,
    val aid: String,
    val branch: String,
    val mVal: String
)
