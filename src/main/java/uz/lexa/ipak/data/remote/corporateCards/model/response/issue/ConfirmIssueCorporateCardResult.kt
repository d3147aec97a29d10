/*
 * Response body with a single nullable id, left null when the JSON field is absent.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.issue

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmIssueCorporateCardResult(

    @SerializedName("id")
    val id: String? = null


)
