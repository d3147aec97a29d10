package uz.lexa.ipak.data.remote.afterLogin.model.qrAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsItemsModel

@Serializable
data class QrAccountsItems(
    @SerializedName("branch")
    val branch: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("s_out")
    val sOut: Long,
)

/**
 * A null item maps to empty strings, with balance from orZero, so callers never get a null model;
 * the wire field s_out stays sOut.
 */
fun QrAccountsItems?.toDomain(): QrAccountsItemsModel = QrAccountsItemsModel(
    branch = this?.branch.orEmpty(),
    account = this?.account.orEmpty(),
    name = this?.name.orEmpty(),
    sOut = this?.sOut.orZero()
)
