/*
 * Holds the list of module entries, each with its own actions.
 */
package uz.lexa.ipak.domain.remote.afterLogin.modules.model

data class ModulesResultModel(
    val items: List<ModulesItemsModel>
)
