/*
 * Carries the decoded module list and maps it to the domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.modules.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesResultModel

@Serializable
data class ModulesResult(
    @SerializedName("modules")
    val items: List<ModulesItems?>? = null
)

fun ModulesResult?.toDomain() =
    ModulesResultModel(items = (this?.items ?: emptyList()).map { it.toDomain() })
