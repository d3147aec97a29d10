/*
 * Holds the optional has_access flag of an access-check result and maps it to the domain's
 * CheckAccessResultModel.
 */
package uz.lexa.ipak.data.remote.checkAccess.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.domain.remote.checkAccess.model.CheckAccessResultModel

@Serializable
data class CheckAccessResult(
    @SerializedName("has_access")
    val hasAccess: Boolean? = null,
)

/**
 * A null result and a null flag both pass null to orFalse, so either case gets the same hasAccess
 * value.
 */
fun CheckAccessResult?.toDomain() =
    CheckAccessResultModel(
        hasAccess = this?.hasAccess.orFalse()
    )
