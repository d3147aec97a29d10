/*
 * Describes one account record read from a response and maps it to its domain model.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.pcAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsItemsModel

@Serializable
data class PcAccountsItems(
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("aid")
    val aid: String? = null,
    @SerializedName("branch")
    val branch: String? = null,
    @SerializedName("kod_pc")
    val kodPc: String? = null,
    @SerializedName("val")
    val valX: String? = null
)

/**
 * A null record or any null field becomes an empty string, so each domain field receives a
 * non-null value.
 */
fun PcAccountsItems?.toDomain() =
    PcAccountsItemsModel(account = this?.account ?: "",
        aid = this?.aid ?: "",
        branch = this?.branch ?: "",
        kodPc = this?.kodPc ?: "",
        valX = this?.valX ?: "")
