package uz.lexa.ipak.data.remote.afterLogin.model.pcAccounts

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel

@Serializable
data class PcAccountsResponse(
    @SerializedName("result") val result: PcAccountsResult? = null
) : BaseResponse()

/**
 * A null receiver still yields a model, whose result has an empty item list.
 */
fun PcAccountsResponse?.toDomain() = PcAccountsModel(
    result = (this?.result).toDomain()
).applyResponseProps(this)
