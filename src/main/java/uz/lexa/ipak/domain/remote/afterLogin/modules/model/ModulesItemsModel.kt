/*
 * Pairs one module number with the action numbers listed for it.
 */
package uz.lexa.ipak.domain.remote.afterLogin.modules.model

data class ModulesItemsModel(
    val actions: List<Int>,
    val module: Int
)
