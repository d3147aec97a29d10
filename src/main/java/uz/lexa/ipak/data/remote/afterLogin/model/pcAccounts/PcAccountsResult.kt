/*
 * Maps the parsed "card_account" list into a domain result model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.pcAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsResultModel

@Serializable
data class PcAccountsResult(
    @SerializedName("card_account") val items: List<PcAccountsItems?>? = null
)

fun PcAccountsResult?.toDomain(): PcAccountsResultModel {
    val items =
        (this?.items ?: emptyList()).map { it.toDomain() }

    return PcAccountsResultModel(items = items)
}
