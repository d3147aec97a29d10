/*
 * Response item that holds a module number and its action numbers; any absent field defaults to
 * null.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.modules.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ModulesItems(
    @SerializedName("actions")
    val actions: List<Int?>? = null,
    @SerializedName("module")
    val module: Int? = null
)
