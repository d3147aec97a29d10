package uz.lexa.ipak.data.remote.checkAccess.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A null hasAccess means the field was absent, which is not the same as false.
 */
@Serializable
data class CheckAccessResult(
    @SerializedName("has_access")
    val hasAccess: Boolean? = null,
)
