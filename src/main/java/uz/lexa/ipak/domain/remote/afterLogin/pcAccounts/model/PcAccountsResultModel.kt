/*
 * Holds the list of PC account items nested inside PcAccountsModel.
 */
package uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model

data class PcAccountsResultModel(val items:List<PcAccountsItemsModel>)
