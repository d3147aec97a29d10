/*
 * Holds the item list that CurPurAccountsModel carries as its result.
 */
package uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model

data class CurPurAccountsResultModel(val items: List<CurPurAccountsItemsModel>)
