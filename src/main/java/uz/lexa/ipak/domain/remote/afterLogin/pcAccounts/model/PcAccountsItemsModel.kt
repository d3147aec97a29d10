/*
 * One PC account entry from the response, with every field held as a string.
 */
package uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model

data class PcAccountsItemsModel(
    val account: String,
    val aid: String,
    val branch: String,
    val kodPc: String,
    val valX: String
)
