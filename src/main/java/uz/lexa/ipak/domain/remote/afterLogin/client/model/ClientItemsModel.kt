/*
 * Holds one client entry from ClientModel's result list: its identifiers, names, contact fields,
 * operating day and a numeric k2Count.
 */
package uz.lexa.ipak.domain.remote.afterLogin.client.model

data class ClientItemsModel(
    val id: Long,
    val branch: String,
    val code: String,
    val name: String,
    val inn: String,
    val dirName: String,
    val buhName: String,
    val address: String,
    val phone: String,
    val fax: String,
    val pinfl: String,
    val operDay: String,
    val k2Count: Long,
)
